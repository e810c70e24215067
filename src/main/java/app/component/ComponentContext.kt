package app.component

/** The component's own module instance; its providers take nothing from it. */
class ComponentContext
