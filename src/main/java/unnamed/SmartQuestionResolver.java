/*
 * Picks the next question of a short guided flow, one flow per value of kind, from the answers
 * gathered so far. invoke takes a map of answer keys to values and tests for missing keys in a
 * fixed order. It returns the first unanswered step: a choice list, a contact picker, a text
 * prompt with a hint, or a computed result. It returns null once nothing is left to ask. Each
 * question is built with the same key that is later tested for presence, so an answer stored under
 * that key moves the flow one step on. The only state kept between calls is the final context and
 * kind.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NearMeKt;
import androidx.compose.material.icons.filled.SearchKt;

import com.telnoza.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Implementing Function1 lets an instance be passed around as a plain answers-to-question
 * function. Which flow it runs is fixed when the instance is constructed.
 */
public final class SmartQuestionResolver implements Function1 {
    /**
     * Selects the flow. Values 0 to 13 each have their own case, and any other value, negative
     * ones included, runs the default branch built from the smart_calendar strings.
     */
    public final int kind;
    /**
     * Used only to load localized prompt, option and hint strings, so labels follow the device
     * language at the time of each call.
     */
    public final Context context;

    public SmartQuestionResolver(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Context context = this.context;
        // d1 and o1 start as null and are shared by several cases. In case 11, o1 marks a
        // successful amount parse. In cases 12, 13 and the default, o1 holds the question to
        // return, so it stays null when no branch matches.
        Double d1 = null;
        Object o1 = null;
        switch (kind) {
            case 0:
                Map answers = (Map) obj;
                answers.getClass();
                // Mode is asked first. Only the "chat" answer, compared with Intrinsics.areEqual, leads on to a
                // contact question, and "status" ends the flow.
                return !answers.containsKey("mode") ? new ChoiceQuestion("mode", Objects.requireNonNull(context.getString(R.string.smart_wa_q_mode)), CollectionsKt.listOf(new SmartOption[]{new SmartOption("chat", Objects.requireNonNull(context.getString(R.string.smart_wa_opt_chat)), null, null), new SmartOption("status", Objects.requireNonNull(context.getString(R.string.smart_wa_opt_status)), null, null)})) : (Intrinsics.areEqual(answers.get("mode"), "chat") && !answers.containsKey("contact")) ? new ContactItem("contact", Objects.requireNonNull(context.getString(R.string.smart_wa_q_contact))) : null;
            case 1:
                Map answers2 = (Map) obj;
                answers2.getClass();
                // A single step: once "mode" has any value, the flow is finished and null is
                // returned.
                return !answers2.containsKey("mode") ? new ChoiceQuestion("mode", Objects.requireNonNull(context.getString(R.string.smart_recorder_q_mode)), CollectionsKt.listOf(new SmartOption[]{new SmartOption("record", Objects.requireNonNull(context.getString(R.string.smart_recorder_opt_record)), null, null), new SmartOption("list", Objects.requireNonNull(context.getString(R.string.smart_recorder_opt_list)), null, null)})) : null;
            case 2:
                Map answers3 = (Map) obj;
                answers3.getClass();
                ChoiceQuestion aq;
                if (!answers3.containsKey("action")) {
                    String string = context.getString(R.string.smart_clock_q_action);
                    string.getClass();
                    // Built with a list builder so the options can depend on the device. "alarm"
                    // and "calendar" are always offered, and "clock" is added first only on
                    // non-legacy devices.
                    List p = CollectionsKt.createListBuilder();
                    String s = Build.MANUFACTURER;
                    if (!DeviceChecks.isLegacyDevice()) {
                        p.add(new SmartOption("clock", Objects.requireNonNull(context.getString(R.string.smart_clock_opt_clock)), null, null));
                    }
                    p.add(new SmartOption("alarm", Objects.requireNonNull(context.getString(R.string.smart_clock_opt_alarm)), null, null));
                    p.add(new SmartOption("calendar", Objects.requireNonNull(context.getString(R.string.smart_clock_opt_calendar)), null, null));
                    // build() seals the builder, so the returned ChoiceQuestion holds a finished
                    // list of two or three options.
                    List p1 = CollectionsKt.build(p);
                    aq = new ChoiceQuestion("action", string, p1);
                } else {
                    aq = null;
                }
                return aq;
            case 3:
                Map answers4 = (Map) obj;
                answers4.getClass();
                // The only step asks for a number through the contact picker; once "number" is
                // present, null is returned.
                return !answers4.containsKey("number") ? new ContactItem("number", Objects.requireNonNull(context.getString(R.string.smart_messages_q_recipient))) : null;
            case 4:
                Map answers5 = (Map) obj;
                answers5.getClass();
                return !answers5.containsKey("mode") ? new ChoiceQuestion("mode", Objects.requireNonNull(context.getString(R.string.smart_bolt_q_mode)), CollectionsKt.listOf(new SmartOption[]{new SmartOption("ride", Objects.requireNonNull(context.getString(R.string.smart_bolt_opt_ride)), null, null), new SmartOption("trips", Objects.requireNonNull(context.getString(R.string.smart_bolt_opt_trips)), null, null)})) : null;
            case 5:
                Map answers6 = (Map) obj;
                answers6.getClass();
                return !answers6.containsKey("mode") ? new ChoiceQuestion("mode", Objects.requireNonNull(context.getString(R.string.smart_gdrive_q_mode)), CollectionsKt.listOf(new SmartOption[]{new SmartOption("recent", Objects.requireNonNull(context.getString(R.string.smart_gdrive_opt_recent)), null, null), new SmartOption("shared", Objects.requireNonNull(context.getString(R.string.smart_gdrive_opt_shared)), null, null), new SmartOption("upload", Objects.requireNonNull(context.getString(R.string.smart_gdrive_opt_upload)), null, null)})) : null;
            case 6:
                Map answers7 = (Map) obj;
                answers7.getClass();
                // Only "search" asks a follow-up: a free-text query with a hint. "home", "shorts"
                // and "subs" end the flow right after the mode is chosen.
                return !answers7.containsKey("mode") ? new ChoiceQuestion("mode", Objects.requireNonNull(context.getString(R.string.smart_youtube_q_mode)), CollectionsKt.listOf(new SmartOption[]{new SmartOption("home", Objects.requireNonNull(context.getString(R.string.smart_youtube_opt_home)), null, null), new SmartOption("search", Objects.requireNonNull(context.getString(R.string.smart_youtube_opt_search)), null, null), new SmartOption("shorts", Objects.requireNonNull(context.getString(R.string.smart_youtube_opt_shorts)), null, null), new SmartOption("subs", Objects.requireNonNull(context.getString(R.string.smart_youtube_opt_subs)), null, null)})) : (Intrinsics.areEqual(answers7.get("mode"), "search") && !answers7.containsKey("query")) ? new HintedTextQuestion("query", Objects.requireNonNull(context.getString(R.string.smart_youtube_q_search)), Objects.requireNonNull(context.getString(R.string.smart_youtube_hint_search))) : null;
            case 7:
                Map answers8 = (Map) obj;
                answers8.getClass();
                // Only "new" asks for a contact; "recent" ends the flow.
                return !answers8.containsKey("mode") ? new ChoiceQuestion("mode", Objects.requireNonNull(context.getString(R.string.smart_msger_q_mode)), CollectionsKt.listOf(new SmartOption[]{new SmartOption("new", Objects.requireNonNull(context.getString(R.string.smart_msger_opt_new)), null, null), new SmartOption("recent", Objects.requireNonNull(context.getString(R.string.smart_msger_opt_recent)), null, null)})) : (Intrinsics.areEqual(answers8.get("mode"), "new") && !answers8.containsKey("contact")) ? new ContactItem("contact", Objects.requireNonNull(context.getString(R.string.smart_msger_q_contact))) : null;
            case 8:
                Map answers9 = (Map) obj;
                answers9.getClass();
                return !answers9.containsKey("mode") ? new ChoiceQuestion("mode", Objects.requireNonNull(context.getString(R.string.smart_ytmusic_q_mode)), CollectionsKt.listOf(new SmartOption[]{new SmartOption("home", Objects.requireNonNull(context.getString(R.string.smart_ytmusic_opt_home)), null, null), new SmartOption("library", Objects.requireNonNull(context.getString(R.string.smart_ytmusic_opt_library)), null, null)})) : null;
            case 9:
                Map answers10 = (Map) obj;
                answers10.getClass();
                return !answers10.containsKey("mode") ? new ChoiceQuestion("mode", Objects.requireNonNull(context.getString(R.string.smart_airbnb_q_mode)), CollectionsKt.listOf(new SmartOption[]{new SmartOption("search", Objects.requireNonNull(context.getString(R.string.smart_airbnb_opt_search)), null, null), new SmartOption("trips", Objects.requireNonNull(context.getString(R.string.smart_airbnb_opt_trips)), null, null)})) : null;
            case 10:
                Map answers11 = (Map) obj;
                answers11.getClass();
                Question eq;
                if (!answers11.containsKey("action")) {
                    String string2 = context.getString(R.string.smart_phone_q_action);
                    string2.getClass();
                    List p3 = CollectionsKt.createListBuilder();
                    // "dial" and "contacts" are always offered. "recent" sits between them only on
                    // non-legacy devices, so a legacy device sees two options in place of three.
                    p3.add(new SmartOption("dial", Objects.requireNonNull(context.getString(R.string.smart_phone_opt_dial)), null, null));
                    String s3 = Build.MANUFACTURER;
                    if (!DeviceChecks.isLegacyDevice()) {
                        p3.add(new SmartOption("recent", Objects.requireNonNull(context.getString(R.string.smart_phone_opt_recent)), null, null));
                    }
                    p3.add(new SmartOption("contacts", Objects.requireNonNull(context.getString(R.string.smart_phone_opt_contacts)), null, null));
                    List p4 = CollectionsKt.build(p3);
                    eq = new ChoiceQuestion("action", string2, p4);
                } else {
                    // After the action is chosen, a contact question appears only when the action
                    // is exactly "contacts" and "number" is still missing. For example, "contacts"
                    // with no number returns a ContactItem, while "dial", "recent" or any other
                    // value returns null.
                    eq = Intrinsics.areEqual(answers11.get("action"), "dial") || Intrinsics.areEqual(answers11.get("action"), "recent") || !Intrinsics.areEqual(answers11.get("action"), "contacts") || answers11.containsKey("number") ? null : new ContactItem("number", Objects.requireNonNull(context.getString(R.string.smart_phone_q_contact)));
                }
                return eq;
            case 11:
                Map answers12 = (Map) obj;
                answers12.getClass();
                Question question;
                Pair pair2;
                Integer integer;
                int intValue;
                // Calculator flow. "split" asks amount, then people, then yields a result.
                // "convert" asks conv_type, then conv_value, then conv_dir, then yields a result.
                // "standard" or any other mode falls through every branch to null.
                if (!answers12.containsKey("mode")) {
                    question = new ChoiceQuestion("mode", Objects.requireNonNull(context.getString(R.string.smart_calc_q_mode)), CollectionsKt.listOf(new SmartOption[]{new SmartOption("standard", Objects.requireNonNull(context.getString(R.string.smart_calc_opt_standard)), null, null), new SmartOption("split", Objects.requireNonNull(context.getString(R.string.smart_calc_opt_split)), null, null), new SmartOption("convert", Objects.requireNonNull(context.getString(R.string.smart_calc_opt_convert)), null, null)}));
                } else if (Intrinsics.areEqual(answers12.get("mode"), "split") && !answers12.containsKey("amount")) {
                    question = new HintedTextQuestion("amount", Objects.requireNonNull(context.getString(R.string.smart_calc_q_amount)), Objects.requireNonNull(context.getString(R.string.smart_calc_hint_amount)));
                } else if (Intrinsics.areEqual(answers12.get("mode"), "split") && !answers12.containsKey("people")) {
                    String string4 = context.getString(R.string.smart_calc_q_people);
                    string4.getClass();
                    // Offers a head count from 2 to 8 inclusive, seven options in all, each using
                    // the number text as both id and label.
                    IntRange v1 = new IntRange(2, 8);
                    // Sized from the range so the list needs no regrowth; collectionSizeOrDefault
                    // gives the range's size, and 10 applies only when the size is unknown.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v1, 10));
                    IntIterator jt = v1.iterator();
                    while (jt.hasNext()) {
                        int nextInt2 = jt.nextInt();
                        list.add(new SmartOption(String.valueOf(nextInt2), String.valueOf(nextInt2), null, null));
                    }
                    question = new ChoiceQuestion("people", string4, list);
                } else if (Intrinsics.areEqual(answers12.get("mode"), "split") && !answers12.containsKey("split_result")) {
                    // The amount text has each "," replaced with "." before
                    // parsing. Text that is missing, rejected by isDecimal or unparsable counts as
                    // 0.0 instead of failing.
                    String s6 = (String) answers12.get("amount");
                    double doubleValue;
                    if (s6 != null) {
                        String s7 = s6.replace(",", ".");
                        try {
                            // isDecimal screens the text before parseDouble, and the catch covers
                            // any text that still fails to parse, so neither path throws out of
                            // invoke.
                            if (NumberUtils.isDecimal(s7)) {
                                d1 = Double.parseDouble(s7);
                                o1 = d1;
                            }
                        } catch (NumberFormatException e) {
                        }
                        // o1 is non-null only when parsing succeeded, so it tells a parsed value
                        // apart from the initial null.
                        if (o1 != null) {
                            doubleValue = d1;
                        } else {
                            doubleValue = 0.0;
                        }
                    } else {
                        doubleValue = 0.0;
                    }
                    String s4 = (String) answers12.get("people");
                    // A missing or non-integer head count becomes 1. For example, "3" gives 3,
                    // while "three" or an absent answer gives 1.
                    if (s4 != null && (integer = StringsKt.toIntOrNull(s4)) != null) {
                        intValue = integer;
                    } else {
                        intValue = 1;
                    }
                    String string5 = Objects.requireNonNull(context.getString(R.string.smart_calc_result_per_person));
                    // The amount is formatted with two decimals in the default locale. For
                    // example, "12,5" becomes 12.5 and, under a dot-decimal locale, "12.50"; it is
                    // passed with the head count into the hint text.
                    String string6 = context.getString(R.string.smart_calc_result_hint_split, String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1)), Integer.valueOf(intValue));
                    // Ends the split flow: the result carries the parsed amount and head count in
                    // a SplitInput, and is stored under "split_result", so the next call moves
                    // past this branch.
                    question = new SettingResult("split_result", string5, new SplitInput(doubleValue, intValue), string6);
                } else if (Intrinsics.areEqual(answers12.get("mode"), "convert") && !answers12.containsKey("conv_type")) {
                    question = new ChoiceQuestion("conv_type", Objects.requireNonNull(context.getString(R.string.smart_calc_q_conv_type)), CollectionsKt.listOf(new SmartOption[]{new SmartOption("distance", Objects.requireNonNull(context.getString(R.string.smart_calc_conv_distance)), null, null), new SmartOption("weight", Objects.requireNonNull(context.getString(R.string.smart_calc_conv_weight)), null, null), new SmartOption("temp", Objects.requireNonNull(context.getString(R.string.smart_calc_conv_temp)), null, null)}));
                } else if (Intrinsics.areEqual(answers12.get("mode"), "convert") && !answers12.containsKey("conv_value")) {
                    question = new HintedTextQuestion("conv_value", Objects.requireNonNull(context.getString(R.string.smart_calc_q_conv_value)), "ex: 42");
                } else if (Intrinsics.areEqual(answers12.get("mode"), "convert") && !answers12.containsKey("conv_dir")) {
                    String s5 = (String) answers12.get("conv_type");
                    // The direction choices follow conv_type. "weight" offers kg/lbs and "temp"
                    // offers °C/°F. "distance", a missing type or any other value offers km/miles.
                    List list2 = Intrinsics.areEqual(s5, "weight") ? CollectionsKt.listOf(new SmartOption[]{new SmartOption("kg_lbs", "kg → lbs", null, null), new SmartOption("lbs_kg", "lbs → kg", null, null)}) : Intrinsics.areEqual(s5, "temp") ? CollectionsKt.listOf(new SmartOption[]{new SmartOption("c_f", "°C → °F", null, null), new SmartOption("f_c", "°F → °C", null, null)}) : CollectionsKt.listOf(new SmartOption[]{new SmartOption("km_mi", "km → miles", null, null), new SmartOption("mi_km", "miles → km", null, null)});
                    question = new ChoiceQuestion("conv_dir", Objects.requireNonNull(context.getString(R.string.smart_calc_q_direction)), list2);
                } else if (Intrinsics.areEqual(answers12.get("mode"), "convert") && !answers12.containsKey("conv_result")) {
                    String s8 = (String) answers12.get("conv_value");
                    double doubleValue3;
                    if (s8 != null) {
                        // Parsed the same way as the split amount: a comma becomes a dot, and
                        // missing, non-decimal or unparsable text counts as 0.0.
                        String s9 = s8.replace(",", ".");
                        Double d5;
                        try {
                            if (NumberUtils.isDecimal(s9)) {
                                d5 = Double.parseDouble(s9);
                            } else {
                                d5 = null;
                            }
                        } catch (NumberFormatException e2) {
                            d5 = null;
                        }
                        if (d5 != null) {
                            doubleValue3 = d5.doubleValue();
                        } else {
                            doubleValue3 = 0.0d;
                        }
                    } else {
                        doubleValue3 = 0.0;
                    }
                    String s10 = (String) answers12.get("conv_dir");
                    // A Java switch on a null String would throw NullPointerException, so a
                    // missing direction is handled here and gives the same dash placeholder as an
                    // unknown one.
                    if (s10 != null) {
                        switch (s10) {
                            case "kg_lbs":
                                // Weight uses 2.20462 lbs per kg, with two decimals. For example,
                                // 10 kg gives 22.0462, shown as "22.05" lbs; lbs_kg divides by the
                                // same factor.
                                pair2 = new Pair(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue3 * 2.20462d)}, 1)), "lbs");
                                break;
                            case "lbs_kg":
                                pair2 = new Pair(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue3 / 2.20462d)}, 1)), "kg");
                                break;
                            case "km_mi":
                                // Distance uses 0.621371 miles per km. For example, 10 km gives
                                // 6.21371, shown as "6.21" miles; mi_km divides by the same
                                // factor.
                                pair2 = new Pair(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue3 * 0.621371d)}, 1)), "miles");
                                break;
                            case "mi_km":
                                pair2 = new Pair(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue3 / 0.621371d)}, 1)), "km");
                                break;
                            case "c_f":
                                // Temperatures use one decimal. For example, 100 °C gives
                                // 9*100/5+32 = 212, shown as "212.0" °F, and f_c maps 212 back to
                                // (180*5)/9 = 100.0 °C.
                                pair2 = new Pair(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf((9.0d * doubleValue3) / 5.0d + 32.0d)}, 1)), "°F");
                                break;
                            case "f_c":
                                pair2 = new Pair(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(((doubleValue3 - 32.0d) * 5.0d) / 9.0d)}, 1)), "°C");
                                break;
                            default:
                                pair2 = new Pair("—", "");
                                break;
                        }
                    } else {
                        pair2 = new Pair("—", "");
                    }
                    String converted = (String) pair2.getFirst();
                    String unitName = (String) pair2.getSecond();
                    String string7 = context.getString(R.string.smart_calc_result_conversion);
                    string7.getClass();
                    // The summary shows the conv_value text as the user typed it, not the parsed
                    // number. For example, "10" with kg_lbs reads "10 → 22.05 lbs" under a
                    // dot-decimal locale.
                    question = new SettingResult("conv_result", string7, new ResultPair(2, converted, unitName), answers12.get("conv_value") + " → " + converted + " " + unitName);
                } else {
                    question = null;
                }
                return question;
            case 12:
                Map answers13 = (Map) obj;
                answers13.getClass();
                if (!answers13.containsKey("action")) {
                    Icons icons = Icons.INSTANCE;
                    // Both options carry a description and a Material icon, unlike the plain
                    // options in the other flows, which pass null for both.
                    o1 = new ChoiceQuestion("action", Objects.requireNonNull(context.getString(R.string.smart_maps_q_action)), CollectionsKt.listOf(new SmartOption[]{new SmartOption("search", Objects.requireNonNull(context.getString(R.string.smart_maps_opt_search)), context.getString(R.string.smart_maps_opt_search_desc), SearchKt.getSearch(icons.getDefault())), new SmartOption("navigate", Objects.requireNonNull(context.getString(R.string.smart_maps_opt_navigate)), context.getString(R.string.smart_maps_opt_navigate_desc), NearMeKt.getNearMe(icons.getDefault()))}));
                } else if (Intrinsics.areEqual(answers13.get("action"), "search") && !answers13.containsKey("query")) {
                    // "search" needs one free-text query; "navigate" needs a destination and then
                    // a departure choice.
                    o1 = new HintedTextQuestion("query", Objects.requireNonNull(context.getString(R.string.smart_maps_q_query)), Objects.requireNonNull(context.getString(R.string.smart_maps_hint_query)));
                } else if (Intrinsics.areEqual(answers13.get("action"), "navigate") && !answers13.containsKey("destination")) {
                    o1 = new HintedTextQuestion("destination", Objects.requireNonNull(context.getString(R.string.smart_maps_q_destination)), Objects.requireNonNull(context.getString(R.string.smart_maps_hint_destination)));
                } else if (Intrinsics.areEqual(answers13.get("action"), "navigate") && !answers13.containsKey("depart")) {
                    o1 = new ChoiceQuestion("depart", Objects.requireNonNull(context.getString(R.string.smart_maps_q_depart)), CollectionsKt.listOf(new SmartOption[]{new SmartOption("current", Objects.requireNonNull(context.getString(R.string.smart_maps_opt_current_pos)), null, null), new SmartOption("manual", Objects.requireNonNull(context.getString(R.string.smart_maps_opt_enter_addr)), null, null)}));
                } else if (Intrinsics.areEqual(answers13.get("depart"), "manual") && !answers13.containsKey("adresse_depart")) {
                    o1 = new HintedTextQuestion("adresse_depart", Objects.requireNonNull(context.getString(R.string.smart_maps_q_depart_addr)), Objects.requireNonNull(context.getString(R.string.smart_maps_hint_depart_addr)));
                }
                // o1 is still null when no branch matched, which ends the flow.
                return o1;
            case 13:
                Map answers14 = (Map) obj;
                answers14.getClass();
                if (!answers14.containsKey("mode")) {
                    o1 = new ChoiceQuestion("mode", Objects.requireNonNull(context.getString(R.string.smart_zoom_q_mode)), CollectionsKt.listOf(new SmartOption[]{new SmartOption("join", Objects.requireNonNull(context.getString(R.string.smart_zoom_opt_join)), null, null), new SmartOption("new", Objects.requireNonNull(context.getString(R.string.smart_zoom_opt_new)), null, null)}));
                } else if (Intrinsics.areEqual(answers14.get("mode"), "join") && !answers14.containsKey("meetid")) {
                    o1 = new HintedTextQuestion("meetid", Objects.requireNonNull(context.getString(R.string.smart_zoom_q_meetid)), Objects.requireNonNull(context.getString(R.string.smart_zoom_hint_meetid)));
                }
                return o1;
            default:
                Map answers15 = (Map) obj;
                answers15.getClass();
                // Any kind outside 0 to 13 lands here. "new_event" asks for a title, while "today"
                // and "week" end after the mode is chosen.
                if (!answers15.containsKey("mode")) {
                    o1 = new ChoiceQuestion("mode", Objects.requireNonNull(context.getString(R.string.smart_calendar_q_mode)), CollectionsKt.listOf(new SmartOption[]{new SmartOption("new_event", Objects.requireNonNull(context.getString(R.string.smart_calendar_opt_new)), null, null), new SmartOption("today", Objects.requireNonNull(context.getString(R.string.smart_calendar_opt_today)), null, null), new SmartOption("week", Objects.requireNonNull(context.getString(R.string.smart_calendar_opt_week)), null, null)}));
                } else if (Intrinsics.areEqual(answers15.get("mode"), "new_event") && !answers15.containsKey("title")) {
                    o1 = new HintedTextQuestion("title", Objects.requireNonNull(context.getString(R.string.smart_calendar_q_title)), Objects.requireNonNull(context.getString(R.string.smart_calendar_hint_title)));
                }
                return o1;
        }
    }
}
