/*
 * Each inject call fetches AppComponentImpl from BaseApp.instance through EntryPoints.get, so the
 * application must exist before any page calls it. Values come from component.binding, keyed by
 * the field's generic type.
 */
package app.di

import com.garvevia.base.base.BaseApp
import dagger.hilt.EntryPoints
import javax.inject.Inject

/**
 * Sets the @Inject fields of an entry-point activity or fragment from the singleton component,
 * field by field up its class chain (what Hilt's generated injectX methods do).
 */
object MembersInjector {
    @JvmStatic
    fun inject(target: Any) {
        val component = EntryPoints.get(BaseApp.instance, AppComponentImpl::class.java)
        var cls: Class<*>? = target.javaClass
        // Handles the runtime class first and then each superclass, stopping before Object;
        // same-named fields in a subclass and its parent are both set.
        while (cls != null && cls != Any::class.java) {
            for (field in cls.declaredFields) {
                if (!field.isAnnotationPresent(Inject::class.java)) continue
                val value = component.binding(field.genericType)
                    ?: throw IllegalStateException("No binding for ${field.genericType} (${cls.name}.${field.name})")
                field.isAccessible = true
                field.set(target, value)
            }
            cls = cls.superclass
        }
    }
}
