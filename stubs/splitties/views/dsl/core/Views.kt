// Stand-in for Splitties' views-dsl (splitties.views.dsl.core): builds a view by class, through the
// app's AppCompat view factory first, as Splitties' ViewFactory does, else by its (Context) constructor.
package splitties.views.dsl.core

import android.content.Context
import android.view.View
import appcompat.AppCompatViewFactory

/**
 * Unlike Splitties' view, this takes no theme argument, so the view is never built in a themed
 * context.
 */
inline fun <reified V : View> Context.view(id: Int = View.NO_ID, initView: V.() -> Unit = {}): V =
    createView(V::class.java, this).also { it.id = id }.apply(initView)

fun <V : View> createView(clazz: Class<V>, context: Context): V =
    clazz.cast(AppCompatViewFactory.INSTANCE(clazz, context) ?: clazz.getConstructor(Context::class.java).newInstance(context))!!
