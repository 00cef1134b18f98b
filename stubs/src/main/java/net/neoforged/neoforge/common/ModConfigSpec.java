// Stand-in for NeoForge 21.1: a config file's values, read and written as TOML with night-config.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Reads each value; one that is missing or of the wrong type is reset to its default, then the file is written back. */
	public void load(Path file) {
		file.getParent().toFile().mkdirs();
		try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build()) {
			config.load();
			for (ConfigValue<?> value : values) {
				if (!value.defaultValue.getClass().isInstance(config.get(value.path)))
					config.set(value.path, value.defaultValue);
				config.setComment(value.path, value.comment);
				value.value = config.get(value.path);
			}
			config.save();
		}
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String path) {
			currentPath.add(path);
			return this;
		}

		public Builder pop() {
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> fullPath = new ArrayList<>(currentPath);
			// The name is kept whole here, while NeoForge splits a dotted name into nested keys.
			fullPath.add(path);
			ConfigValue<T> value = new ConfigValue<>(fullPath, defaultValue, comment);
			values.add(value);
			comment = null;
			return value;
		}

		public ModConfigSpec build() {
			return new ModConfigSpec(values);
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private Object value;

		ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		@Override
		@SuppressWarnings("unchecked")
		public T get() {
			// Before load this gives the default, unlike NeoForge, which throws when a value is
			// read before its config is loaded.
			return value == null ? defaultValue : (T) value;
		}
	}
}
