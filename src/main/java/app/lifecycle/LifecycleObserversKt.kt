/*
 * Six inline extensions on a nullable DefaultLifecycleObserver, one per lifecycle event; each body
 * is empty, so a call does nothing, even on a null receiver.
 */
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Empty lifecycle callbacks; only the owner is required to be non-null.
inline fun DefaultLifecycleObserver?.onCreate(owner: LifecycleOwner) {}
inline fun DefaultLifecycleObserver?.onStart(owner: LifecycleOwner) {}
inline fun DefaultLifecycleObserver?.onResume(owner: LifecycleOwner) {}
inline fun DefaultLifecycleObserver?.onPause(owner: LifecycleOwner) {}
inline fun DefaultLifecycleObserver?.onStop(owner: LifecycleOwner) {}
inline fun DefaultLifecycleObserver?.onDestroy(owner: LifecycleOwner) {}
