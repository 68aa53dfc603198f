/*
 * Resolves reified type T from a Koin scope; qualifier and parameters are optional and default to
 * null.
 */
package app.koin.helpers

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

inline fun <reified T : Any> getKoinObject(
    scope: Scope,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T {
    return scope.get<T>(qualifier = qualifier, parameters = parameters)
}
