package unnamed;

/**
 * A step of a Smart Launch flow: a choice, a free text, a contact, or a computed result
 * (SettingResult).
 */
public abstract class Question {
}
