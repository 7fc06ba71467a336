package com.alvatia.publish_demand.v3

// Completion callback for getEditTaskConfig; it does nothing.
object EditTaskConfigCallback : () -> Unit {
    /**
     * Being an object, this is one shared instance, and calling it has no effect.
     */
    override fun invoke() {
    }
}
