// Stand-in for NeoForge 21.1: a capability of entities; only players have one here (their inventory).
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.entity.Entity;

public final class EntityCapability<T, C> {
	public T getCapability(Entity entity, C context) {
		return null;
	}
}
