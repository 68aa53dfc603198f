/*
 * Builds a KoinDefinition from a module and a single-instance factory, then applies the given
 * options block to it through onOptions and returns that call's result.
 */
package di.koin;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;

public final class KoinOptions {

    public static KoinDefinition withOptions(Module koinContext, SingleInstanceFactory definition, Function1 options) {
        KoinDefinition koinDefinition = new KoinDefinition<>(koinContext, definition);
        return OptionDSLKt.onOptions(koinDefinition, options);
    }
}
