/*
 * Does the same class-to-AppCompat-widget mapping as AppCompatViewFactory, but forwards a default
 * style attribute to each constructor so the created widget picks up that themed style. Each call
 * checks the theme with hasThemeAttributes first and returns null if it fails. It then compares
 * viewClass by exact equality, so subclasses of the listed widgets are not handled. Every
 * AppCompat widget is built with a null AttributeSet, so no XML attributes apply and its
 * appearance comes from the theme and defStyle.
 */
package appcompat

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.MultiAutoCompleteTextView
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.appcompat.widget.Toolbar

import app.toolbar.ToolbarWithMaxHeight

/**
 * Creates the AppCompat counterpart of a framework widget class styled with the given default style
 * attribute, or null when the class is not handled or the context's theme lacks the AppCompat attributes.
 */
internal class ThemeAttrViewFactory : Function3<Class<*>, Context, Int, View?> {
  /**
   * The let blocks only rename context and defStyle to ctx and style. defStyle is passed through
   * unchanged and unchecked, so a value of 0 reaches the constructors as is, which under the View
   * constructor contract means no default style attribute is looked up.
   */
  override operator fun invoke(
    viewClass: Class<*>,
    context: Context,
    defStyle: Int
  ): View? =
    context.let { ctx ->
      defStyle.let { style ->
        when {
          // Returns null before any widget is constructed, so an unthemed context never reaches
          // AppCompat constructors that expect AppCompat theme attributes.
          !ctx.hasThemeAttributes() -> {
            null
          }
          // Example: TextView::class.java with a style attribute yields AppCompatTextView(ctx,
          // null, style), the three-argument (context, attrs, defStyleAttr) form.
          viewClass == TextView::class.java -> {
            AppCompatTextView(ctx, null, style)
          }
          viewClass == Button::class.java -> {
            AppCompatButton(ctx, null, style)
          }
          viewClass == ImageView::class.java -> {
            AppCompatImageView(ctx, null, style)
          }
          viewClass == EditText::class.java -> {
            AppCompatEditText(ctx, null, style)
          }
          viewClass == Spinner::class.java -> {
            AppCompatSpinner(ctx, null, style)
          }
          viewClass == ImageButton::class.java -> {
            AppCompatImageButton(ctx, null, style)
          }
          viewClass == CheckBox::class.java -> {
            AppCompatCheckBox(ctx, null, style)
          }
          viewClass == RadioButton::class.java -> {
            AppCompatRadioButton(ctx, null, style)
          }
          viewClass == CheckedTextView::class.java -> {
            AppCompatCheckedTextView(ctx, null, style)
          }
          viewClass == AutoCompleteTextView::class.java -> {
            AppCompatAutoCompleteTextView(ctx, null, style)
          }
          viewClass == MultiAutoCompleteTextView::class.java -> {
            AppCompatMultiAutoCompleteTextView(ctx, null, style)
          }
          viewClass == RatingBar::class.java -> {
            AppCompatRatingBar(ctx, null, style)
          }
          viewClass == SeekBar::class.java -> {
            AppCompatSeekBar(ctx, null, style)
          }
          viewClass == ToggleButton::class.java -> {
            AppCompatToggleButton(ctx, null, style)
          }
          // Unlike the other branches, both toolbar cases call a two-argument
          // ToolbarWithMaxHeight(ctx, style) with no AttributeSet. Requests for the androidx
          // Toolbar and for ToolbarWithMaxHeight both produce that type.
          viewClass == Toolbar::class.java -> {
            ToolbarWithMaxHeight(ctx, style)
          }
          viewClass == ToolbarWithMaxHeight::class.java -> {
            ToolbarWithMaxHeight(ctx, style)
          }
          else -> null
        }
      }
    }

  companion object {
    val INSTANCE: ThemeAttrViewFactory = ThemeAttrViewFactory()
  }
}
