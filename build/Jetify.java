/*
 * Rewrites compiled classes in place so that type names under the old support-library prefixes
 * point at their replacements. It walks the directory given as the first argument and scans the
 * raw bytes of each .class file for any old prefix. Files without one are left untouched. Matching
 * files go through ASM: a ClassReader feeds a ClassRemapper, whose Remapper swaps the first
 * matching prefix of each internal name, and the ClassWriter's bytes overwrite the file.
 */
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Points the class files of libraries built against the old support library at the AndroidX
 * classes that replaced them, as the Android build's jetifier does (SmartRefreshLayout and
 * ARouter still name android.support classes). Rewrites the classes in place.
 * Usage: java -cp asm.jar:asm-commons.jar build/Jetify.java CLASSES_DIR
 */
public class Jetify {

    /** Old name prefix, new name prefix; the first match wins. */
    private static final String[][] NAMES = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
            {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] n : NAMES) {
                    if (name.startsWith(n[0])) {
                        // Only the matched prefix is swapped and the rest is kept, so
                        // android/support/v4/view/NestedScrollingChild becomes
                        // androidx/core/view/NestedScrollingChild.
                        return n[1] + name.substring(n[0].length());
                    }
                }
                // Names with no listed prefix, such as java/lang/Object, pass through unchanged.
                return name;
            }
        };
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            // The stream is turned into an Iterable so that a plain loop can run over it. That
            // lets the IOExceptions of reading and writing propagate out of main, which a lambda
            // passed to forEach could not throw.
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                byte[] bytes = Files.readAllBytes(f);
                // ISO-8859-1 maps each byte to one char, so the ASCII class names in the constant
                // pool appear as substrings for the cheap check below.
                String text = new String(bytes, StandardCharsets.ISO_8859_1);
                boolean old = false;
                for (String[] n : NAMES) {
                    old |= text.contains(n[0]);
                }
                if (!old) {
                    continue;
                }
                // Flags 0 make the writer compute no frames or maximum sizes; the ones read from
                // the input are carried over, which suffices because only names change.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                Files.write(f, writer.toByteArray());
            }
        }
    }
}
