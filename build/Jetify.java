/*
 * Rewrites compiled classes in place so that each reference to a listed old class name, and to any
 * nested class of it, points to the mapped new name. The static initializer fills NAMES once. main
 * then builds an ASM Remapper that looks names up in it and walks each package directory under the
 * classes root. Each .class file passes through ClassReader, ClassRemapper and ClassWriter and is
 * then overwritten. A package directory that does not exist is skipped, so listing one that holds
 * no classes does no harm.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step (run by pom.xml as a single-file program, with ASM on its class path): rewrites the
 * old support-library class names that some served AARs were compiled against (SmartRefreshLayout,
 * jiecao video player; normally Jetifier's work) to their androidx twins, in place.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java CLASSES_DIR PACKAGE_DIR...
 */
public class Jetify {
    /**
     * Keys and values are internal names with slashes, the form ASM hands to map, so a dotted name
     * here would never match.
     */
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        for (String n : new String[] {"NestedScrollingChild", "NestedScrollingChildHelper", "NestedScrollingParent",
                "NestedScrollingParentHelper", "ScrollingView", "ViewCompat"}) {
            NAMES.put("android/support/v4/view/" + n, "androidx/core/view/" + n);
        }
        for (String n : new String[] {"Fragment", "FragmentActivity", "FragmentManager"}) {
            NAMES.put("android/support/v4/app/" + n, "androidx/fragment/app/" + n);
        }
        NAMES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        NAMES.put("android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils");
        NAMES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        NAMES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        NAMES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        NAMES.put("android/support/v7/app/ActionBar", "androidx/appcompat/app/ActionBar");
        NAMES.put("android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity");
        NAMES.put("android/support/v7/view/ContextThemeWrapper", "androidx/appcompat/view/ContextThemeWrapper");
        NAMES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        NAMES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // For "android/support/v7/widget/RecyclerView$ViewHolder" the outer part is
                // "android/support/v7/widget/RecyclerView". That maps to
                // "androidx/recyclerview/widget/RecyclerView", and the "$ViewHolder" suffix is
                // appended again. A name with no entry is returned unchanged.
                int inner = name.indexOf('$');
                String outer = inner < 0 ? name : name.substring(0, inner);
                String to = NAMES.get(outer);
                return to == null ? name : to + name.substring(outer.length());
            }
        };
        // args[0] is the classes root and is never walked itself. Each later argument is a package
        // directory resolved under that root.
        for (int i = 1; i < args.length; i++) {
            Path dir = Paths.get(args[0], args[i]);
            if (!Files.isDirectory(dir)) {
                continue;
            }
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    ClassReader reader = new ClassReader(Files.readAllBytes(f));
                    // Flags 0 recompute neither frames nor stack sizes, so no class hierarchy
                    // lookup is needed. The rename leaves the code itself as it was read.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    // Overwrites the file it read. Running the step again changes nothing, because
                    // no mapped name is itself a key.
                    Files.write(f, writer.toByteArray());
                }
            }
        }
    }
}
