/*
 * Creates the shared Koin module once, when the class loads, by having DispatchLambda 29 add its
 * declarations.
 */
package app.di2;

import app.maintabs.DispatchLambda;

import org.koin.core.module.Module;

public abstract class SharedDefaults {
   public static final Module defaults;

   static {
      DispatchLambda declaration = new DispatchLambda(29);
      Module module = new Module(false);
      declaration.invoke(module);
      defaults = module;
   }
}
