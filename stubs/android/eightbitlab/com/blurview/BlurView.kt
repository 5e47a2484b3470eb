// Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry here serves: a
// plain container whose setup calls chain as the library's do. No blur is drawn.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun setupWith(rootView: ViewGroup) = this
    fun setFrameClearDrawable(frameClearDrawable: Drawable?) = this
    fun setBlurAlgorithm(algorithm: RenderScriptBlur) = this
    fun setBlurRadius(radius: Float) = this
    fun setHasFixedTransformationMatrix(hasFixedTransformationMatrix: Boolean) = this
}

class RenderScriptBlur(context: Context)
