/*
 * Builds a Koin SingleInstanceFactory for the definition and indexes it under the module's primary
 * type before returning it, so the caller always receives an already registered factory.
 */
package ui.bindings;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class SingleInstanceCreator {
  public static SingleInstanceFactory createSingleInstance(BeanDefinition definition, Module module) {
    SingleInstanceFactory factory = new SingleInstanceFactory(definition);
    module.indexPrimaryType(factory);
    return factory;
  }
}
