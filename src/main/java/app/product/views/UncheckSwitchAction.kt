/*
 * Unchecks the holder's switch when called, acting as the 3D sheet's dismiss callback.
 */
package app.product.views

class UncheckSwitchAction(val holder: ProductImageViewHolder) : () -> Unit {
    override fun invoke() {
        holder.binding.toggleSwitch.setChecked(false)
    }
}
