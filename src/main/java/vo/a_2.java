package vo;

import android.content.Context;

import dialog.AlertDialog;

/**
 * The alert dialog under the short names some screens call: the builder {@link a_3} sets up a
 * {@link dialog.AlertDialog}, whose buttons report to a {@link b_2}.
 */
public class a_2 extends AlertDialog {

    a_2(AlertDialogBuilder builder) {
        super(builder);
    }

    /** Shows the dialog. */
    public void f0() {
        show();
    }

    /** Button listener: a() confirm, b() cancel, c(text) input. */
    public interface b_2 {
        void a();

        void b();

        void c(String input);
    }

    /** Builder: Q title, s content, g cancel text, n confirm text, N confirm only, R padding, H listener, a() build. */
    public static class a_3 {
        private final AlertDialogBuilder builder;

        public a_3(Context context) {
            builder = new AlertDialogBuilder(context);
        }

        public a_3 Q(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public a_3 s(CharSequence content) {
            builder.setContent(content);
            return this;
        }

        public a_3 g(CharSequence cancelText) {
            builder.setNegativeText(cancelText);
            return this;
        }

        public a_3 n(CharSequence confirmText) {
            builder.setPositiveText(confirmText);
            return this;
        }

        public a_3 N(boolean onlyConfirm) {
            builder.onlyConfirm(onlyConfirm);
            return this;
        }

        public a_3 R(int left, int top, int right, int bottom) {
            builder.contentPadding(left, top, right, bottom);
            return this;
        }

        public a_3 H(final b_2 listener) {
            builder.setButtonListener(new ButtonListener() {
                @Override
                public void onConfirm() {
                    listener.a();
                }

                @Override
                public void onCancel() {
                    listener.b();
                }

                @Override
                public void onInput(String input) {
                    listener.c(input);
                }
            });
            return this;
        }

        public a_2 a() {
            return new a_2(builder);
        }
    }
}
