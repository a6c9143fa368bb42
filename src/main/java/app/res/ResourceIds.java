/*
 * Holds a fixed table of named int identifiers, with no methods or instance state. Callers read
 * the static fields directly. Most fields are compile-time constants that javac copies into each
 * class that references them. Three are blank finals set by the static initializer when the class
 * is first initialized, so reads of those go through this class at run time.
 */
package app.res;

/**
 * Declared abstract, so it cannot be created with new, though a subclass could be. All members are
 * static and need no instance.
 */
public abstract class ResourceIds
{
    public static final int accessibility_action_clickable_span = 2131296277;
    /**
     * Values follow the character order of the names, not the numeric suffix:
     * accessibility_custom_action_19 is 2131296289 and accessibility_custom_action_2 comes next at
     * 2131296290. The 32 action constants therefore fill one consecutive run from 2131296278 to
     * 2131296309.
     */
    public static final int accessibility_custom_action_0 = 2131296278;
    public static final int accessibility_custom_action_1 = 2131296279;
    public static final int accessibility_custom_action_10 = 2131296280;
    public static final int accessibility_custom_action_11 = 2131296281;
    public static final int accessibility_custom_action_12 = 2131296282;
    public static final int accessibility_custom_action_13 = 2131296283;
    public static final int accessibility_custom_action_14 = 2131296284;
    public static final int accessibility_custom_action_15 = 2131296285;
    public static final int accessibility_custom_action_16 = 2131296286;
    public static final int accessibility_custom_action_17 = 2131296287;
    public static final int accessibility_custom_action_18 = 2131296288;
    public static final int accessibility_custom_action_19 = 2131296289;
    public static final int accessibility_custom_action_2 = 2131296290;
    public static final int accessibility_custom_action_20 = 2131296291;
    public static final int accessibility_custom_action_21 = 2131296292;
    public static final int accessibility_custom_action_22 = 2131296293;
    public static final int accessibility_custom_action_23 = 2131296294;
    public static final int accessibility_custom_action_24 = 2131296295;
    public static final int accessibility_custom_action_25 = 2131296296;
    public static final int accessibility_custom_action_26 = 2131296297;
    public static final int accessibility_custom_action_27 = 2131296298;
    public static final int accessibility_custom_action_28 = 2131296299;
    public static final int accessibility_custom_action_29 = 2131296300;
    public static final int accessibility_custom_action_3 = 2131296301;
    public static final int accessibility_custom_action_30 = 2131296302;
    public static final int accessibility_custom_action_31 = 2131296303;
    public static final int accessibility_custom_action_4 = 2131296304;
    public static final int accessibility_custom_action_5 = 2131296305;
    public static final int accessibility_custom_action_6 = 2131296306;
    public static final int accessibility_custom_action_7 = 2131296307;
    public static final int accessibility_custom_action_8 = 2131296308;
    public static final int accessibility_custom_action_9 = 2131296309;
    /**
     * Neighbouring values can have gaps, such as 2131296309 to 2131296324 here, so the range is
     * not dense. Each value in this table is distinct. A new entry must not reuse one, or a
     * comparison by value could not tell the two names apart.
     */
    public static final int action_container = 2131296324;
    public static final int action_divider = 2131296326;
    public static final int action_image = 2131296328;
    public static final int action_text = 2131296337;
    public static final int actions = 2131296338;
    public static final int async = 2131296363;
    public static final int blocking = 2131296386;
    public static final int chronometer = 2131296461;
    public static final int dialog_button = 2131296539;
    public static final int forever = 2131296591;
    /**
     * This blank final has no initializer, so it is not a constant variable. It cannot be used as
     * a switch case label and is not inlined into other classes. Its value exists only after the
     * static block at the end of the class runs.
     */
    public static final int fragment_container_view_tag;
    public static final int icon = 2131296618;
    public static final int icon_group = 2131296619;
    public static final int info = 2131296638;
    public static final int italic = 2131296648;
    public static final int line1 = 2131296675;
    public static final int line3 = 2131296676;
    public static final int normal = 2131296773;
    public static final int notification_background = 2131296775;
    public static final int notification_main_column = 2131296776;
    public static final int notification_main_column_container = 2131296777;
    public static final int right_icon = 2131296868;
    public static final int right_side = 2131296869;
    /**
     * Uses the same blank-final pattern as fragment_container_view_tag. Its assigned value,
     * 2131296928, still falls in ascending order between right_side and tag_accessibility_actions.
     */
    public static final int special_effects_controller_view_tag;
    public static final int tag_accessibility_actions = 2131296963;
    public static final int tag_accessibility_clickable_spans = 2131296964;
    public static final int tag_accessibility_heading = 2131296965;
    public static final int tag_accessibility_pane_title = 2131296966;
    public static final int tag_screen_reader_focusable = 2131296970;
    public static final int tag_transition_group = 2131296972;
    public static final int tag_unhandled_key_event_manager = 2131296973;
    public static final int tag_unhandled_key_listeners = 2131296974;
    public static final int text = 2131296984;
    public static final int text2 = 2131296985;
    public static final int time = 2131297018;
    public static final int title = 2131297019;
    public static final int view_tree_lifecycle_owner = 2131297077;
    public static final int view_tree_saved_state_registry_owner = 2131297079;
    public static final int view_tree_view_model_store_owner = 2131297080;
    /**
     * Assigned 2131297083 below, which keeps it the highest value and last in order, after
     * view_tree_view_model_store_owner.
     */
    public static final int visible_removing_fragment_view_tag;

    static {
        // Each blank final static must be definitely assigned exactly once in this block, or the
        // class does not compile. The block runs once, during class initialization.
        fragment_container_view_tag = 2131296594;
        special_effects_controller_view_tag = 2131296928;
        visible_removing_fragment_view_tag = 2131297083;
    }
}
