package app.di

import dagger.hilt.internal.GeneratedComponent

/** Hilt's root of the app's components. */
class BaseApplication_HiltComponents private constructor() {
    /** The singleton component. */
    interface SingletonC : GeneratedComponent
}
