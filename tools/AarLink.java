import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by exec-maven-plugin as a single-file Java program, no compilation needed):
 * makes the AARs that maven-dependency-plugin listed (build-classpath) usable by javac/kotlinc
 * and Robolectric.
 *
 * <ol>
 *   <li>unpacks every AAR to work/main|test/NAME/ (classes.jar, libs/*.jar, res/, assets/,
 *       AndroidManifest.xml), rewriting the few aapt2-only spellings in res/ that aapt (v1)
 *       rejects (see normalizeValues, expandMacros, forward {@code @id/} references);
 *   <li>extracts classes.jar + libs/*.jar of main AARs into target/classes, of test-only AARs into
 *       target/test-classes (Maven itself puts no AAR on a class path), jetifying the AARs that
 *       still name android.support classes (see Jetifier);
 *   <li>runs ONE aapt (v1) package over the app's res + every main AAR's res: the app's R.java and
 *       resources.ap_ (compiled res, resources.arsc, binary manifest, assets); then an R class for
 *       every package whose R the libraries' bytecode reads (see writeRStubs), and checks that
 *       every R field that bytecode reads exists;
 *   <li>writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
 * </ol>
 * Steps 1-4 are skipped while no input changed (fingerprint of AAR files, res/, manifest, assets/).
 *
 * Options (--name value or --name=value): --main-aars LISTFILE --test-aars LISTFILE (as written by
 * dependency:build-classpath) --work DIR --classes DIR --test-classes DIR --manifest FILE
 * --res DIR --assets DIR (may be absent) --framework APK --aapt EXE --r-out DIR --apk FILE
 * --test-config FILE, optional: --jetifier-core JAR --package NAME --mkdir DIR
 */
public class AarLink {
    public static void main(String[] argv) throws Exception {
        Map<String, String> options = new LinkedHashMap<>();
        for (int i = 0; i < argv.length; i++) {
            int eq = argv[i].indexOf('=');
            if (argv[i].startsWith("--") && eq > 0) options.put(argv[i].substring(0, eq), argv[i].substring(eq + 1));
            else if (i + 1 < argv.length) options.put(argv[i], argv[++i]);
        }
        Path mainAars = p(options, "--main-aars"), testAars = p(options, "--test-aars"), work = p(options, "--work");
        Path classes = p(options, "--classes"), testClasses = p(options, "--test-classes");
        Path manifest = p(options, "--manifest"), res = p(options, "--res"), assets = p(options, "--assets");
        Path framework = p(options, "--framework"), rOut = p(options, "--r-out"), apk = p(options, "--apk");
        Path testConfig = p(options, "--test-config");
        String aapt = options.getOrDefault("--aapt", "aapt");
        Path jetifierJar = options.containsKey("--jetifier-core") ? p(options, "--jetifier-core") : null;

        if (options.containsKey("--mkdir")) Files.createDirectories(p(options, "--mkdir"));   // e.g. the tests' java.io.tmpdir
        if (!Files.isRegularFile(framework))
            fail(framework + " is missing: apt-get install -y aapt android-framework-res");
        List<Path> main = aars(mainAars), test = aars(testAars);
        String appPackage = options.getOrDefault("--package", packageOf(Files.readString(manifest)));

        String fingerprint = fingerprint(main, test, manifest, res, assets, framework)
                + (jetifierJar == null ? "" : "jetifier " + jetifierJar.getFileName() + "\n");
        Path fpFile = work.resolve(".fingerprint");
        Path mainStamp = classes.resolve(".aar-classes"), testStamp = testClasses.resolve(".aar-classes");
        if (Files.exists(fpFile) && Files.readString(fpFile).equals(fingerprint) && Files.exists(apk)
                && Files.exists(mainStamp) && Files.exists(testStamp) && Files.exists(testConfig)) {
            System.out.println("[aar-link] up to date (" + main.size() + " main AARs, " + test.size() + " test AARs)");
            return;
        }

        long t0 = System.nanoTime();
        // the dependency set may have changed since the last run: drop what that run unpacked
        deleteTree(work.resolve("main")); deleteTree(work.resolve("test"));
        removeExtracted(work.resolve(".extracted-main"), classes);
        removeExtracted(work.resolve(".extracted-test"), testClasses);
        List<String> resArgs = new ArrayList<>();
        if (Files.isDirectory(res)) { resArgs.add("-S"); resArgs.add(res.toString()); }
        TreeSet<String> packages = new TreeSet<>();
        List<Path> mainDirs = new ArrayList<>(), testDirs = new ArrayList<>();
        for (Path aar : main) mainDirs.add(unpack(aar, work.resolve("main")));
        for (Path aar : test) testDirs.add(unpack(aar, work.resolve("test")));
        Jetifier jetifier = jetifierJar == null ? null : Jetifier.load(jetifierJar, mainDirs, testDirs);
        RRefs rRefs = new RRefs();
        extracted.clear();
        for (Path dir : mainDirs) extractJars(dir, classes, jetifier, rRefs);
        Files.write(work.resolve(".extracted-main"), extracted);
        extracted.clear();
        for (Path dir : testDirs) extractJars(dir, testClasses, jetifier);
        Files.write(work.resolve(".extracted-test"), extracted);
        if (jetifier != null) jetifier.report();
        // an R class for every package whose R some library class reads (the app's code reads
        // only its own R; add a package here if app code ever reads, say, com.google.android.material.R)
        for (String pkg : rRefs.packages()) if (!pkg.equals(appPackage)) packages.add(pkg);
        // -S order = precedence: the app's res first, then the AARs (sorted by file name)
        for (Path dir : mainDirs) {
            Path r = dir.resolve("res");
            if (Files.isDirectory(r) && !isEmpty(r)) { resArgs.add("-S"); resArgs.add(r.toString()); }
        }
        long t1 = System.nanoTime();

        deleteTree(rOut);
        Files.createDirectories(rOut);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", framework.toString()));
        cmd.addAll(resArgs);
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-J", rOut.toString(), "-F", apk.toString()));
        System.out.println("[aar-link] " + String.join(" ", cmd));
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        int rc = proc.waitFor();
        if (rc != 0) fail("aapt failed with exit code " + rc);
        long t2 = System.nanoTime();
        Path appR = rOut.resolve(appPackage.replace('.', '/')).resolve("R.java");
        rRefs.verify(appR);
        writeRStubs(appR, appPackage, packages, rOut);

        Files.createDirectories(testConfig.getParent());
        Files.writeString(testConfig,
                "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                        + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                        + "android_custom_package=" + appPackage + "\n");
        Files.createDirectories(classes); Files.createDirectories(testClasses);
        Files.writeString(mainStamp, fingerprint);
        Files.writeString(testStamp, fingerprint);
        Files.writeString(fpFile, fingerprint);
        System.out.printf("[aar-link] %d main AARs (%d with res, %d R packages), %d test AARs; unpack %d ms, aapt %d ms%n",
                main.size(), resArgs.size() / 2 - (Files.isDirectory(res) ? 1 : 0), packages.size(), test.size(),
                (t1 - t0) / 1_000_000, (t2 - t1) / 1_000_000);
    }

    /**
     * Library R classes as subclasses of the app's R classes: aapt writes the app's R only, and
     * each library package gets a small R whose nested classes extend the app's (the JVM resolves
     * getstatic androidx/appcompat/R$attr.x in a superclass). aapt --extra-packages would write
     * the whole R again for every library package (~3 MB of R source each).
     */
    static void writeRStubs(Path appR, String appPackage, Collection<String> packages, Path rOut) throws IOException {
        String src = Files.readString(appR);
        List<String> types = new ArrayList<>();
        Matcher m = Pattern.compile("public static final class (\\w+) \\{").matcher(src);
        while (m.find()) types.add(m.group(1));
        // the app's nested R classes must not be final to be extended; their int fields stay
        // compile-time constants, so switch (v.getId()) { case R.id.x: } keeps compiling
        Files.writeString(appR, src.replaceAll("public static final class (\\w+) \\{", "public static class $1 {"));
        for (String pkg : packages) {
            StringBuilder sb = new StringBuilder("/* Generated by tools/AarLink.java: the fields are inherited from " + appPackage + ".R */\n");
            sb.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
            for (String t : types)
                sb.append("    public static final class ").append(t).append(" extends ").append(appPackage).append(".R.").append(t)
                        .append(" {\n        private ").append(t).append("() {}\n    }\n");
            sb.append("}\n");
            Path f = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
        }
    }


    static Path p(Map<String, String> options, String k) {
        String v = options.get(k);
        if (v == null) fail("missing option " + k);
        return Paths.get(v).toAbsolutePath().normalize();
    }

    static void fail(String msg) {
        System.err.println("[aar-link] ERROR: " + msg);
        System.exit(1);
    }

    /** The AAR files listed (path-separator separated) by dependency:build-classpath in listFile. */
    static List<Path> aars(Path listFile) throws IOException {
        if (!Files.isRegularFile(listFile)) return List.of();
        return Arrays.stream(Files.readString(listFile).trim().split(File.pathSeparator))
                .filter(x -> x.endsWith(".aar")).map(Paths::get)
                .sorted(Comparator.comparing(f -> f.getFileName().toString())).collect(Collectors.toList());
    }

    static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    static String packageOf(String manifestXml) {
        Matcher m = PACKAGE.matcher(manifestXml);
        return m.find() ? m.group(1) : null;
    }

    /** AAR -> dir/NAME/ with only what the build needs. */
    static Path unpack(Path aar, Path parent) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = parent.resolve(name);
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                boolean want = n.equals("classes.jar") || n.equals("AndroidManifest.xml")
                        || (n.startsWith("libs/") && n.endsWith(".jar")) || n.startsWith("res/") || n.startsWith("assets/");
                if (!want || e.isDirectory()) continue;
                Path out = dir.resolve(n).normalize();
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                if (n.startsWith("res/") && n.endsWith(".xml")) {
                    String xml = new String(zin.readAllBytes(), StandardCharsets.UTF_8);
                    // values: aapt2-only spellings; other XML (layouts, xml/): forward @id references
                    String fixed = n.startsWith("res/values") ? normalizeValues(xml) : xml.replace("=\"@id/", "=\"@+id/");
                    if (!fixed.equals(xml)) System.out.println("[aar-link] normalised " + name + "/" + n);
                    Files.writeString(out, fixed);
                } else {
                    Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        expandMacros(dir);
        return dir;
    }

    static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");

    /**
     * aapt2's {@code <macro name="m">value</macro>} (material 1.6+) is a compile-time text
     * substitution, not a resource: aapt (v1) rejects the tag. Remove the definitions and put
     * each value in place of its {@code @macro/m} references, in every XML of this AAR's res.
     */
    static void expandMacros(Path aarDir) throws IOException {
        Path res = aarDir.resolve("res");
        if (!Files.isDirectory(res)) return;
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new LinkedHashMap<>();
        for (Path f : xmls) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String xml = Files.readString(f);
            if (!xml.contains("<macro")) continue;
            Matcher m = MACRO.matcher(xml);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Files.writeString(f, MACRO.matcher(xml).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        for (int pass = 0; pass < 5; pass++)   // macros may name macros
            for (Map.Entry<String, String> e : macros.entrySet())
                e.setValue(substituteMacros(e.getValue(), macros));
        int files = 0;
        for (Path f : xmls) {
            String xml = Files.readString(f);
            if (!xml.contains("@macro/")) continue;
            Files.writeString(f, substituteMacros(xml, macros));
            files++;
        }
        System.out.println("[aar-link] expanded " + macros.size() + " <macro>s in " + files + " files of " + aarDir.getFileName());
    }

    static String substituteMacros(String text, Map<String, String> macros) {
        Matcher m = MACRO_REF.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String v = macros.get(m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]+\")\\s*(/>|>\\s*</id>)");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern ANDROID_ATTR_WITH_FORMAT = Pattern.compile("<attr((?:\\s+[\\w:]+=\"[^\"]*\")*?)\\s+format=\"[^\"]*\"((?:\\s+[\\w:]+=\"[^\"]*\")*)\\s*/>");

    /**
     * Rewrites the aapt2-only spellings that AARs built by newer AGP contain into what aapt (v1)
     * accepts, without changing what they mean:
     * {@code <id name="x"/>} -> {@code <item type="id" name="x"/>}; {@code <dimen name="x">30%</dimen>}
     * -> {@code <item name="x" type="dimen" format="fraction">30%</item>}; and a {@code format=} on a
     * reference to a framework attribute ({@code <attr format="dimension" name="android:x"/>}
     * inside a declare-styleable) is dropped: the framework defines android:x, and aapt (v1) reads
     * the format as a second definition ("Attribute android:x has already been defined").
     */
    static String normalizeValues(String xml) {
        String out = ID_TAG.matcher(xml).replaceAll("<item type=\"id\"$1/>");
        out = FRACTION_DIMEN.matcher(out).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        Matcher m = ANDROID_ATTR_WITH_FORMAT.matcher(out);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String attrs = m.group(1) + m.group(2);
            String rep = attrs.contains("name=\"android:") ? "<attr" + attrs + "/>" : m.group();
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** classes.jar and libs/*.jar of an unpacked AAR -> a class directory. */
    static List<Path> jarsOf(Path aarDir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        return jars;
    }

    /** the files the last extractJars calls wrote, relative to their class directory */
    static final List<String> extracted = new ArrayList<>();

    static void removeExtracted(Path list, Path classDir) throws IOException {
        if (!Files.exists(list)) return;
        for (String rel : Files.readAllLines(list)) if (!rel.isEmpty()) Files.deleteIfExists(classDir.resolve(rel));
        Files.delete(list);
    }

    static void extractJars(Path aarDir, Path dest, Jetifier jetifier) throws IOException {
        extractJars(aarDir, dest, jetifier, null);
    }

    static void extractJars(Path aarDir, Path dest, Jetifier jetifier, RRefs rRefs) throws IOException {
        for (Path jar : jarsOf(aarDir)) {
            try (InputStream in = Files.newInputStream(jar); ZipInputStream zin = new ZipInputStream(in)) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                    Path out = dest.resolve(e.getName()).normalize();
                    if (!out.startsWith(dest)) continue;
                    Files.createDirectories(out.getParent());
                    extracted.add(e.getName());
                    if (e.getName().endsWith(".class") && (rRefs != null || (jetifier != null && jetifier.aars.contains(aarDir)))) {
                        byte[] cls = zin.readAllBytes();
                        if (jetifier != null && jetifier.aars.contains(aarDir)) cls = jetifier.rewrite(cls, aarDir.getFileName() + "/" + e.getName());
                        if (rRefs != null) rRefs.scan(cls, aarDir.getFileName().toString());
                        Files.write(out, cls);
                    } else {
                        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /**
     * Which R fields the libraries' bytecode reads (Fieldref entries whose class is some
     * {@code pkg/R$type}), so that R classes are generated for exactly those packages, and every
     * field read is checked against what aapt generated (a missing one would be a
     * NoSuchFieldError at run time).
     */
    static final class RRefs {
        static final Pattern R_CLASS = Pattern.compile("(.+)/R\\$(\\w+)");
        final Map<String, Set<String>> fields = new TreeMap<>(); // "type.name" -> AARs
        final Set<String> pkgs = new TreeSet<>();

        void scan(byte[] cls, String aar) throws IOException {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
            in.readInt(); in.readUnsignedShort(); in.readUnsignedShort();
            int count = in.readUnsignedShort();
            String[] utf = new String[count];
            int[] a = new int[count], b = new int[count], tags = new int[count];
            for (int i = 1; i < count; i++) {
                int tag = tags[i] = in.readUnsignedByte();
                switch (tag) {
                    case 1: utf[i] = in.readUTF(); break;
                    case 3: case 4: in.readInt(); break;
                    case 5: case 6: in.readLong(); i++; break;
                    case 7: case 8: case 16: case 19: case 20: a[i] = in.readUnsignedShort(); break;
                    case 9: case 10: case 11: case 12: case 17: case 18: a[i] = in.readUnsignedShort(); b[i] = in.readUnsignedShort(); break;
                    case 15: in.readUnsignedByte(); in.readUnsignedShort(); break;
                    default: throw new IOException("unknown constant pool tag " + tag);
                }
            }
            for (int i = 1; i < count; i++) {
                if (tags[i] != 9) continue;                       // CONSTANT_Fieldref
                Matcher m = R_CLASS.matcher(utf[a[a[i]]]);         // class -> name
                if (!m.matches()) continue;
                String pkg = m.group(1).replace('/', '.');
                pkgs.add(pkg);
                fields.computeIfAbsent(m.group(2) + "." + utf[a[b[i]]], k -> new TreeSet<>()).add(aar);
            }
        }

        Set<String> packages() { return pkgs; }

        /** aapt (v1) writes the same full R for every package, so one R.java tells what exists. */
        void verify(Path appRJava) throws IOException {
            Set<String> have = new HashSet<>();
            String type = null;
            for (String line : Files.readAllLines(appRJava)) {
                Matcher c = Pattern.compile("public static (?:final )?class (\\w+)").matcher(line);
                if (c.find()) { type = c.group(1); continue; }
                Matcher f = Pattern.compile("public static (?:final )?int(?:\\[\\])? (\\w+)").matcher(line);
                if (f.find() && type != null) have.add(type + "." + f.group(1));
            }
            List<String> missing = new ArrayList<>();
            for (Map.Entry<String, Set<String>> e : fields.entrySet())
                if (!have.contains(e.getKey())) missing.add(e.getKey() + " " + e.getValue());
            System.out.println("[aar-link] library bytecode reads " + fields.size() + " distinct R fields of " + pkgs.size()
                    + " R packages; missing from the generated R: " + (missing.isEmpty() ? "none" : missing.size() + " " + missing));
        }
    }

    /**
     * A small jetifier: AARs still built against the old support library (SmartRefreshLayout's
     * io.github.scwang90 2.x are) name android.support.* classes that nothing here defines. Their
     * class files get those names rewritten to the AndroidX ones, in the constant pool (class
     * names, descriptors, signatures, annotation types, dotted names in strings), using the type
     * map of Google's own jetifier (default.generated.config in jetifier-core). Names that some
     * library does define (androidx.core still ships android.support.v4.os.ResultReceiver etc.)
     * are left alone.
     */
    static final class Jetifier {
        final Map<String, String> map = new HashMap<>();
        final Set<String> defined = new HashSet<>();
        final Set<String> rewritten = new TreeSet<>(), unmapped = new TreeSet<>();
        /** the unpacked AARs whose classes name support-library types that nothing defines */
        final Set<Path> aars = new LinkedHashSet<>();
        boolean scanning;
        int classesRewritten;
        static final Pattern ENTRY = Pattern.compile("\"((?:android/support|android/arch)/[\\w/$]+)\"\\s*:\\s*\"([\\w/$]+)\"");
        static final Pattern NAME = Pattern.compile("(?:android/support|android/arch|android\\.support|android\\.arch)[/.][\\w/.$]+");

        static Jetifier load(Path jetifierCoreJar, List<Path> mainDirs, List<Path> testDirs) throws IOException {
            Jetifier j = new Jetifier();
            try (ZipFile z = new ZipFile(jetifierCoreJar.toFile())) {
                ZipEntry e = z.getEntry("default.generated.config");
                if (e == null) fail(jetifierCoreJar + " has no default.generated.config");
                String cfg = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                Matcher m = ENTRY.matcher(cfg);
                while (m.find()) j.map.putIfAbsent(m.group(1), m.group(2));
            }
            List<Path> dirs = new ArrayList<>(mainDirs); dirs.addAll(testDirs);
            for (Path d : dirs)
                for (Path jar : jarsOf(d))
                    try (ZipFile z = new ZipFile(jar.toFile())) {
                        z.stream().map(ZipEntry::getName).filter(n -> n.endsWith(".class"))
                                .forEach(n -> j.defined.add(n.substring(0, n.length() - 6)));
                    }
            // which AARs need it: a class of theirs has a slashed (type) reference to an undefined,
            // mapped support name. Dotted names in strings alone don't count (androidx.core keeps
            // "android.support.PARENT_ACTIVITY" and the like on purpose).
            j.scanning = true;
            for (Path d : dirs)
                for (Path jar : jarsOf(d))
                    try (ZipFile z = new ZipFile(jar.toFile())) {
                        for (ZipEntry e : Collections.list(z.entries())) {
                            if (!e.getName().endsWith(".class")) continue;
                            j.rewritten.clear();
                            j.rewrite(z.getInputStream(e).readAllBytes(), e.getName());
                            if (!j.rewritten.isEmpty()) { j.aars.add(d); break; }
                        }
                    }
            j.scanning = false;
            j.rewritten.clear(); j.unmapped.clear(); j.classesRewritten = 0;
            return j;
        }

        String mapName(String internal) {
            if (defined.contains(internal)) return null;
            String to = map.get(internal);
            if (to != null) return to;
            int dollar = internal.indexOf('$');
            if (dollar > 0 && !defined.contains(internal.substring(0, dollar))) {
                String outer = map.get(internal.substring(0, dollar));
                if (outer != null) return outer + internal.substring(dollar);
            }
            unmapped.add(internal);
            return null;
        }

        String mapUtf8(String s) {
            if (!s.contains("android/support") && !s.contains("android.support") && !s.contains("android/arch") && !s.contains("android.arch")) return s;
            Matcher m = NAME.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String tok = m.group(), dotted = null;
                if (tok.indexOf('.') >= 0 && tok.indexOf('/') < 0) {
                    if (scanning) { m.appendReplacement(sb, Matcher.quoteReplacement(tok)); continue; }
                    dotted = tok; tok = tok.replace('.', '/');
                }
                String to = mapName(tok);
                if (to != null) { rewritten.add(tok); if (dotted != null) to = to.replace('/', '.'); }
                m.appendReplacement(sb, Matcher.quoteReplacement(to != null ? to : m.group()));
            }
            m.appendTail(sb);
            return sb.toString();
        }

        byte[] rewrite(byte[] cls, String where) throws IOException {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
            ByteArrayOutputStream bos = new ByteArrayOutputStream(cls.length + 64);
            DataOutputStream out = new DataOutputStream(bos);
            out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
            int count = in.readUnsignedShort();
            out.writeShort(count);
            boolean changed = false;
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                out.writeByte(tag);
                switch (tag) {
                    case 1: { String v = in.readUTF(), w = mapUtf8(v); changed |= !v.equals(w); out.writeUTF(w); break; }
                    case 3: case 4: out.writeInt(in.readInt()); break;
                    case 5: case 6: out.writeLong(in.readLong()); i++; break;
                    case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                    case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                    case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                    default: throw new IOException(where + ": unknown constant pool tag " + tag);
                }
            }
            if (!changed) return cls;
            classesRewritten++;
            in.transferTo(out);
            out.flush();
            return bos.toByteArray();
        }

        void report() {
            if (classesRewritten > 0)
                System.out.println("[aar-link] jetified " + classesRewritten + " classes of " + aars.stream().map(a -> a.getFileName().toString()).collect(Collectors.toList())
                        + " (" + rewritten.size() + " support names -> AndroidX)");
            if (!unmapped.isEmpty())
                System.out.println("[aar-link] WARNING: support-library names with no AndroidX mapping and no class: " + unmapped);
        }
    }

    static boolean isEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.findAny().isEmpty(); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            s.sorted((a, b) -> b.getNameCount() - a.getNameCount()).forEach(f -> {
                try { Files.delete(f); } catch (IOException e) { throw new UncheckedIOException(e); }
            });
        }
    }

    static String fingerprint(List<Path> main, List<Path> test, Path manifest, Path res, Path assets, Path framework) throws IOException {
        StringBuilder sb = new StringBuilder("v1\n");
        for (Path f : main) sb.append("main ").append(f.getFileName()).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
        for (Path f : test) sb.append("test ").append(f.getFileName()).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
        for (Path root : new Path[] {manifest, res, assets, framework}) {
            if (!Files.exists(root)) { sb.append("absent ").append(root).append('\n'); continue; }
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : s.sorted().collect(Collectors.toList()))
                    sb.append(root.relativize(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
            }
        }
        return sb.toString();
    }
}
