/*
 * A Smart Launch flow is data plus two functions. nextStep maps the answers so far, each a
 * question key to an answer string, to the next Question, and action receives the final answers
 * with a Context. Each Question subclass carries the key its answer is stored under. SplitInput
 * and ResultPair turn a map into text but ignore the map they receive.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A Smart Launch flow for one app: its title, the next question for the answers given so far
 * (null once nothing is left to ask), and the action that opens the app for those answers.
 */
class SmartLaunchConfig(
    @JvmField val label: String,
    @JvmField val nextStep: (Map<String, String>) -> Question?,
    @JvmField val action: (Map<String, String>, Context) -> Unit,
)

/** A question answered by one of its options; the answer is the option's id. */
class ChoiceQuestion(@JvmField val key: String, @JvmField val title: String, @JvmField val options: List<SmartOption>) : Question()

/** A free-text question; the hint shows while the field is empty. */
class HintedTextQuestion(@JvmField val key: String, @JvmField val title: String, @JvmField val hint: String) : Question()

/** A question answered by picking a contact; the answer is the contact's number. */
class ContactItem(@JvmField val key: String, @JvmField val title: String) : Question()

/** One option of a ChoiceQuestion. */
class SmartOption(val id: String, val label: String, val subtitle: String? = null, val icon: ImageVector? = null)

/** A contact of the contact step: one number per contact. */
class CityEntry(val name: String, val number: String, val starred: Boolean)

/** The split result: each person's share of the amount, with two decimals. */
class SplitInput(private val amount: Double, private val people: Int) : (Map<*, *>) -> String {
    /**
     * The division is in Double, so 100.0 shared by 3 people gives 33.333…, formatted as "33.33".
     * people 0 gives "Infinity" instead of throwing. String.format uses the default locale, so the
     * decimal separator may be a comma.
     */
    override fun invoke(answers: Map<*, *>): String = String.format("%.2f", amount / people)
}

/** A result shown as its value then its unit, e.g. "26.10 miles"; kind 2 is the conversion. */
class ResultPair(val kind: Int, private val value: String, private val unit: String) : (Map<*, *>) -> String {
    /**
     * value and unit are fixed at construction, and kind never changes the text.
     */
    override fun invoke(answers: Map<*, *>): String = "$value $unit"
}
