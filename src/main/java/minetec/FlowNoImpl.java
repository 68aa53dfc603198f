package minetec;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Calls the flow stub and returns a KotlinNothingValueException for callers to throw.
 */
public final class FlowNoImpl {

    /**
     * FlowKt.noImpl() runs first, and the exception is built only if that call returns normally.
     * Callers write "throw FlowNoImpl.throwNoImpl()" so the compiler sees the path end.
     */
    public static KotlinNothingValueException throwNoImpl() {
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }
}
