/*
 * Resolves a dependency from a Koin scope by a Java Class, converted to a KClass for lookup.
 */
package app.koin.helpers

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

fun <T : Any> getKoinObjectOfClass(
    clazz: Class<T>,
    scope: Scope,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
): T {
    return scope.get<T>(clazz.kotlin, qualifier, parameters)
}
