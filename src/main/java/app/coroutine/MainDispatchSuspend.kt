/*
 * Suspending function value that asks a dispatcher to move to Main.
 */
package app.coroutine

val mainDispatch: suspend (Dispatcher) -> Any? = { dispatcher ->
    dispatcher.dispatchTo(DispatchTarget.Main)
}
