package app.di

import app.component.ComponentHolder

/** Hilt's root of the app's components. */
class BaseApplication_HiltComponents private constructor() {
    /** The singleton component. */
    interface SingletonC : ComponentHolder
}
