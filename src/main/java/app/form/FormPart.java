package app.form;

/**
 * One named part of a multi-part form: a text value or a file (a value whose name holds
 * "file").
 */
public class FormPart {

    public final String name;
    public final Object value;

    public FormPart(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
