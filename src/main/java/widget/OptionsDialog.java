package widget;

/**
 * The linked-wheels picker of {@link PickerDialog} under the name the personal certification form
 * gives it.
 */
public class OptionsDialog extends PickerDialog {

    OptionsDialog(PickerBuilder builder) {
        super(builder);
    }
}
