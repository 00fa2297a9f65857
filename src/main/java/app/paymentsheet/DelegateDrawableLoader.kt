/*
 * Gets a drawable from the owner's loader for the owner's idx, then, in the given context, sets
 * the owner's bounds to the drawable's intrinsic size and redraws it.
 */
package app.paymentsheet

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class DelegateDrawableLoader(
    private val owner: DelegateDrawable,
    private val scope: CoroutineContext,
) {

    suspend fun load() {
        // The loader runs in the caller's context; only the bounds update and the redraw switch to
        // scope.
        owner.drawable = owner.loader(owner.idx)
        // Size the delegate to the loaded image and redraw it
        withContext(scope) {
            owner.setBounds(
                0, 0,
                owner.drawable.intrinsicWidth, owner.drawable.intrinsicHeight,
            )
            owner.invalidateSelf()
        }
    }
}
