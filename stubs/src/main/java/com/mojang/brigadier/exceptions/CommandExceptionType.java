// Stand-in for Mojang Brigadier: marker for kinds of command errors.
package com.mojang.brigadier.exceptions;
public interface CommandExceptionType {}
