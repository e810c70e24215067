package app.viewmodel

/** Marks the component the ViewModel factories are taken from (ActivityCreatorEntryPoint). */
interface ViewModelFactoryHolder
