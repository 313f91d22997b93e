// Build step run by Maven (antrun) before javac: puts the AARs' classes on the class path, turns the
// data binding layouts into plain ones and the binding base classes, then has aapt make R and the resource apk.
import android.databinding.tool.BaseDataBinder;
import android.databinding.tool.DataBindingBuilder;
import android.databinding.tool.LayoutXmlProcessor;
import android.databinding.tool.store.LayoutInfoInput;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Runs as a plain program from the project root, since its paths are relative, with one argument:
 * the AAR files joined by the platform's path separator.
 */
public class Resources {
    private static final String PACKAGE = "com.brarivik.undertalewallpapers";

    public static void main(String[] args) throws Exception {
        // res receives copies of src/main/res with the binding markup taken out, and aapt's first
        // -S points there instead of at src/main/res.
        File dataBinding = new File("target/databinding").getAbsoluteFile(), res = new File(dataBinding, "res"), info = new File(dataBinding, "layout-info");
        File generated = new File("target/generated-sources/app");
        generated.mkdirs();
        for (String folder : List.of("dependencies", "log")) {
            new File(dataBinding, folder).mkdirs();
        }
        // Among several -S folders aapt takes the first match from left to right, so the app's
        // res, listed first, wins over AAR resources with the same name; --auto-add-overlay lets
        // the AARs add the resources the app lacks.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-A", "src/main/assets", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", generated.getPath(), "-F", "target/resources.ap_", "-S", res.getPath()));
        StringJoiner packages = new StringJoiner(":");
        for (String path : args[0].split(File.pathSeparator)) {
            File aar = new File(dataBinding, "aar/" + new File(path).getName());
            // If an AAR has no classes.jar or AndroidManifest.xml, the program throws and the
            // build step ends.
            unzip(new FileInputStream(path), aar);
            unzip(new FileInputStream(new File(aar, "classes.jar")), new File("target/classes"));
            Matcher manifest = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(aar.toPath().resolve("AndroidManifest.xml")));
            if (manifest.find()) {
                packages.add(manifest.group(1));
            }
            // listFiles gives null when an AAR has no res folder, and that AAR then adds no -S
            // folder.
            File[] values = new File(aar, "res").listFiles((dir, name) -> name.startsWith("values"));
            if (values != null) {
                // Debian's aapt reads no <id name="x"/>, only its older form
                for (File folder : values) {
                    // The rewrite can safely run again: <id name="x"/> becomes <item type="id"
                    // name="x"/>, which no longer contains the searched text.
                    for (File xml : folder.listFiles()) {
                        Files.writeString(xml.toPath(), Files.readString(xml.toPath()).replace("<id name=", "<item type=\"id\" name="));
                    }
                }
                aapt.addAll(List.of("-S", new File(aar, "res").getPath()));
            }
        }
        // aapt also writes an R class under each AAR package; for example, packages a.b and c.d
        // are joined as "a.b:c.d".
        aapt.addAll(List.of("--extra-packages", packages.toString()));

        var writer = new DataBindingBuilder().createJavaFileWriter(generated);
        LayoutXmlProcessor layouts = new LayoutXmlProcessor(PACKAGE, writer, f -> f, true);
        // This must run before aapt, which reads the rewritten layouts from res.
        layouts.processResources(new LayoutXmlProcessor.ResourceInput(false, new File("src/main/res").getAbsoluteFile(), res), false, true);
        // BaseDataBinder reads these layout-info files next, so they must be written first.
        layouts.writeLayoutInfoFiles(info);
        new BaseDataBinder(new LayoutInfoInput(new LayoutInfoInput.Args(List.of(), List.of(), info,
                List.of(new File(dataBinding, "dependencies")), new File(dataBinding, "class-log"), new File(dataBinding, "log"),
                PACKAGE, false, null, true, false, true)), null).generateAll(writer);

        // aapt's exit status becomes this program's, so a failed aapt run fails the build step.
        System.exit(new ProcessBuilder(aapt).inheritIO().start().waitFor());
    }

    /**
     * Each file entry is written under dir at its entry path, creating parent folders first;
     * folder entries are skipped, and existing files are replaced so that a rerun works.
     */
    private static void unzip(InputStream in, File dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                Path path = dir.toPath().resolve(entry.getName());
                if (!entry.isDirectory()) {
                    Files.createDirectories(path.getParent());
                    Files.copy(zip, path, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
