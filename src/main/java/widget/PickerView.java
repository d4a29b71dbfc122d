package widget;

/**
 * The linked-wheels picker of {@link PickerDialog} that {@link PickerBuilder#build()} makes; the
 * company form holds it under this name, the other forms as a PickerDialog or OptionsDialog.
 */
public class PickerView extends OptionsDialog {

    PickerView(PickerBuilder builder) {
        super(builder);
    }
}
