package app.executor

/** The executor a queued request runs on (TaskRunnable kind 3 looks up the default one). */
enum class ExecutorDefaults { DEFAULT }
