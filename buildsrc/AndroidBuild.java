/*
 * Build step run by Maven in generate-sources (java AndroidBuild.java <basedir> <target> <framework-res.apk>).
 * It does what the Android Gradle plugin would for Robolectric: puts each AAR's classes into
 * target/classes, merges the libraries' manifests into the app's, links all resources with aapt
 * (R classes for the app and every library) and writes Robolectric's test_config.properties.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidBuild {
    /**
     * The android attribute namespace: because the parser is namespace-aware, android:name is read
     * by this URI through getAttributeNS, whatever prefix a manifest uses.
     */
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /**
     * Needs three arguments, the project base, the build target and the framework resource APK
     * handed to aapt -I; earlier outputs are overwritten in place.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path classes = target.resolve("classes"), libs = target.resolve("aar-res");
        Files.createDirectories(classes);
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document app = dbf.newDocumentBuilder().parse(base.resolve("src/main/AndroidManifest.xml").toFile());
        // Library permissions are inserted before this first application element and library
        // components are appended to it, so the app manifest must have one.
        Element application = (Element) app.getElementsByTagName("application").item(0);
        Set<String> permissions = new HashSet<>();
        // Seeding the set with the app's own permissions keeps a library from adding one the app
        // already declares.
        for (Element p : elements(app.getDocumentElement(), "uses-permission")) permissions.add(p.getAttributeNS(ANDROID, "name"));
        // With several -S folders aapt lets the leftmost match win, so the app's res comes first
        // and overrides same-named library resources; --auto-add-overlay lets later folders add
        // resources the app lacks.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-I", args[2], "-S", base.resolve("src/main/res").toString()));
        // Colon-separated library package names for --extra-packages, so aapt writes an R class
        // for every library as well.
        StringBuilder packages = new StringBuilder();

        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(target.resolve("aars"), "*.aar")) {
            dir.forEach(aars::add);
        }
        // Directory listing order is unspecified; sorting fixes the order of library -S folders,
        // merged manifest entries and class overwrites between runs.
        Collections.sort(aars);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = libs.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    // A class present in two AARs ends up as the copy from the later one in sorted
                    // order, since files are replaced.
                    if (e.getName().equals("classes.jar") || e.getName().matches("libs/.*\\.jar")) {
                        unpackJar(zip.getInputStream(e), classes);
                    } else if (e.getName().startsWith("res/") && !e.isDirectory()) {
                        Path out = res.resolve(e.getName());
                        Files.createDirectories(out.getParent());
                        Files.copy(zip.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
                Document lib = dbf.newDocumentBuilder().parse(zip.getInputStream(zip.getEntry("AndroidManifest.xml")));
                // The separator is added only after the first, e.g. packages a.b then c.d give
                // a.b:c.d.
                packages.append(packages.length() == 0 ? "" : ":").append(lib.getDocumentElement().getAttribute("package"));
                for (Element p : elements(lib.getDocumentElement(), "uses-permission")) {
                    // Set.add is false for a name already present, so each permission is added
                    // once, just before application.
                    if (permissions.add(p.getAttributeNS(ANDROID, "name"))) {
                        app.getDocumentElement().insertBefore(app.importNode(p, true), application);
                    }
                }
                // Only element children of each library's application are deep-copied; text,
                // comments and the library element's own attributes are dropped.
                for (Element a : elements(lib.getDocumentElement(), "application")) {
                    for (Node n = a.getFirstChild(); n != null; n = n.getNextSibling()) {
                        if (n instanceof Element) application.appendChild(app.importNode(n, true));
                    }
                }
            }
            if (Files.isDirectory(res.resolve("res"))) {
                command.add("-S");
                command.add(res.resolve("res").toString());
            }
        }

        Path manifest = target.resolve("AndroidManifest.xml"), apk = target.resolve("resources.ap_");
        StringWriter xml = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(app), new StreamResult(xml));
        // The placeholder is replaced as plain text with the same package id that
        // test_config.properties names.
        Files.writeString(manifest, xml.toString().replace("${applicationId}", "com.ellario"));
        Path r = target.resolve("generated-sources/r");
        Files.createDirectories(r);
        // Added after every -S folder so the resource precedence set above is kept.
        command.addAll(List.of("-M", manifest.toString(), "-J", r.toString(), "-F", apk.toString(),
                "--extra-packages", packages.toString()));
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        // aapt must be on the PATH; a non-zero exit stops the build and reports the full command.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed: " + command);

        // Robolectric reads this classpath resource to find the merged manifest, resource package
        // and package id.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=com.ellario\n");
    }

    /**
     * Collects direct children only, matched by node name, in document order.
     */
    static List<Element> elements(Element parent, String tag) {
        List<Element> out = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && tag.equals(n.getNodeName())) out.add((Element) n);
        }
        return out;
    }

    /**
     * Each Files.copy reads only the current entry, because ZipInputStream reports end of stream
     * at the entry's end; getNextEntry then moves on.
     */
    static void unpackJar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
