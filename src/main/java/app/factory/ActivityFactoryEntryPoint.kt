package app.factory

/** DefaultViewModelFactories.ActivityEntryPoint: the activity component's ViewModel factory source. */
interface ActivityFactoryEntryPoint {
    fun buildViewModelComponent(): ViewModelFactorySource
}
