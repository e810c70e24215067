package app.component

/** Marks the app's components (Hilt's GeneratedComponent), so EntryPoints accept them. */
interface ComponentHolder : dagger.hilt.internal.GeneratedComponent
