/*
 * Stand-in for Forge's API, written for this mod's build and example: not part of the mod.
 */
package cpw.mods.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the class that Forge loads as a mod.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {

	/**
	 * Forge's Mod annotation has more elements than these three, such as dependencies.
	 */
	String modid();

	String name() default "";

	String version() default "";

	/** The static field that Forge sets to the mod's instance. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public @interface Instance {
		String value() default "";
	}

	/** The handler Forge calls first, with an FMLPreInitializationEvent. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface PreInit {
	}

	/** The handler Forge calls after every pre-init, with an FMLInitializationEvent. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface Init {
	}
}
