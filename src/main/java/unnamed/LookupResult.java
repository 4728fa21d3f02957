package unnamed;

/** What a smart-launch question resolves to; SettingResult is one kind. */
public abstract class LookupResult {
}
