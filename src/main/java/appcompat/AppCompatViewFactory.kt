/*
 * Turns a requested framework widget class into a new AppCompat widget built from just a context,
 * for code that creates views by class. Each call first checks the context's theme with
 * hasThemeAttributes and returns null if that check fails, before looking at the class. It then
 * compares the class by exact equality against a fixed list. The factory keeps no fields, so the
 * shared INSTANCE gives the same answer for the same inputs however often it is used.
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
 * Creates the AppCompat counterpart of a framework widget class, or null when the class is not
 * handled or the context's theme lacks the AppCompat attributes.
 */
internal class AppCompatViewFactory : Function2<Class<*>, Context, View?> {
  /**
   * Matching uses ==, not isAssignableFrom, so subclasses miss. Button::class.java yields an
   * AppCompatButton, but AppCompatButton::class.java or a custom Button subclass falls to the else
   * branch and returns null, leaving the caller to build that view some other way.
   */
  override operator fun invoke(viewClass: Class<*>, context: Context): View? =
    context.let {
      when {
        // This check comes first because the AppCompat widgets read AppCompat theme attributes
        // when they are constructed. The lookup runs on every call, including calls for classes
        // the factory would reject anyway.
        !it.hasThemeAttributes() -> {
          null
        }
        viewClass == TextView::class.java -> {
          AppCompatTextView(it)
        }
        viewClass == Button::class.java -> {
          AppCompatButton(it)
        }
        viewClass == ImageView::class.java -> {
          AppCompatImageView(it)
        }
        viewClass == EditText::class.java -> {
          AppCompatEditText(it)
        }
        viewClass == Spinner::class.java -> {
          AppCompatSpinner(it)
        }
        viewClass == ImageButton::class.java -> {
          AppCompatImageButton(it)
        }
        viewClass == CheckBox::class.java -> {
          AppCompatCheckBox(it)
        }
        viewClass == RadioButton::class.java -> {
          AppCompatRadioButton(it)
        }
        viewClass == CheckedTextView::class.java -> {
          AppCompatCheckedTextView(it)
        }
        viewClass == AutoCompleteTextView::class.java -> {
          AppCompatAutoCompleteTextView(it)
        }
        viewClass == MultiAutoCompleteTextView::class.java -> {
          AppCompatMultiAutoCompleteTextView(it)
        }
        viewClass == RatingBar::class.java -> {
          AppCompatRatingBar(it)
        }
        viewClass == SeekBar::class.java -> {
          AppCompatSeekBar(it)
        }
        viewClass == ToggleButton::class.java -> {
          AppCompatToggleButton(it)
        }
        // A request for the androidx Toolbar is answered with ToolbarWithMaxHeight, so callers
        // asking for either class get the same type back.
        viewClass == Toolbar::class.java -> {
          ToolbarWithMaxHeight(it)
        }
        viewClass == ToolbarWithMaxHeight::class.java -> {
          ToolbarWithMaxHeight(it)
        }
        else -> null
      }
    }

  companion object {
    /**
     * Single shared factory; invoke holds nothing between calls, so reusing it carries no state
     * from one request to the next.
     */
    val INSTANCE: AppCompatViewFactory = AppCompatViewFactory()
  }
}
