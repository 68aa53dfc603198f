/*
 * Wraps a Koin bean definition in a FactoryInstanceFactory and indexes it under the module's
 * primary type before returning it, so the caller never gets an unregistered factory.
 */
package ui.bindings;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

public final class FactoryInstanceCreator {
  public static FactoryInstanceFactory createFactoryInstance(BeanDefinition definition, Module module) {
    FactoryInstanceFactory factory = new FactoryInstanceFactory(definition);
    module.indexPrimaryType(factory);
    return factory;
  }
}
