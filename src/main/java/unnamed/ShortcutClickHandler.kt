/*
 * A chip tap becomes a one-entry answers map, the question's key mapped to the chosen option's id.
 * The map goes either to the flow's action or, with the package name, to onLongClick. onClick runs
 * last on both paths.
 */
package unnamed

import android.content.Context

/**
 * A smart chip's tap. With nothing more to ask (isReadOnly), the flow's action opens the app for
 * this answer at once; otherwise onLongClick gets the package and the answer, to open the Smart
 * Launch overlay at the next question. onClick then closes what shows the chip.
 */
class ShortcutClickHandler(
    private val group: ChoiceQuestion,
    private val option: SmartOption,
    private val isReadOnly: Boolean,
    private val actions: SmartLaunchConfig,
    private val context: Context,
    private val onClick: () -> Unit,
    private val onLongClick: (Any?, Any?) -> Any?,
    private val packageName: String,
) : () -> Unit {
    /** The tile context panel's order, with packageName before actions. */
    constructor(
        group: ChoiceQuestion,
        option: SmartOption,
        isReadOnly: Boolean,
        packageName: String,
        actions: SmartLaunchConfig,
        context: Context,
        onClick: () -> Unit,
        onLongClick: (Any?, Any?) -> Any?,
    ) : this(group, option, isReadOnly, actions, context, onClick, onLongClick, packageName)

    override fun invoke() {
        // Only this one answer is sent. For example, key "size" and id "large" give {size=large},
        // with no earlier answers carried in.
        val answers = mapOf(group.key to option.id)
        // Whatever onLongClick returns is discarded.
        if (isReadOnly) actions.action(answers, context) else onLongClick.invoke(packageName, answers)
        onClick()
    }
}
