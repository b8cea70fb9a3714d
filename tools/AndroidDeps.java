// Android libraries (AARs) for a plain Maven build.  JDK 17+, no dependencies:
//   java tools/AndroidDeps.java lock     -> reads android-deps.txt, writes android-deps.pom (run by hand
//                                           after changing android-deps.txt; the result is committed)
//   java tools/AndroidDeps.java prepare  -> run by the build (exec-maven-plugin, generate-sources): puts
//                                           the classes of every AAR on the class path, links resources
//                                           with aapt, compiles R classes, writes Robolectric's test_config,
//                                           and mirrors the compiled sources (--src less --exclude) to --src-out
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

public class AndroidDeps {
  public static void main(String[] args) throws Exception {
    if (args.length == 0) die("usage: AndroidDeps (lock|prepare) [--key=value]...");
    Map<String, String> o = new HashMap<>();
    for (int i = 1; i < args.length; i++) { // --key=value or --key value
      if (!args[i].startsWith("--")) die("bad option " + args[i]);
      int eq = args[i].indexOf('=');
      if (eq > 0) o.put(args[i].substring(2, eq), args[i].substring(eq + 1));
      else if (i + 1 < args.length) o.put(args[i].substring(2), args[++i]);
      else die("no value for " + args[i]);
    }
    switch (args[0]) {
      case "lock" -> lock(o);
      case "prepare" -> prepare(o);
      default -> die("unknown command " + args[0]);
    }
  }

  static void die(String m) { System.err.println("AndroidDeps: " + m); System.exit(2); }
  static void log(String m) { System.out.println("[android] " + m); }

  // =====================================================================================
  // lock: resolve like Gradle (highest requested version wins, POM constraints and BOMs
  // count, an artifact's type comes from its own POM), then write a flat list: Android
  // artifacts with every transitive excluded, plain-jar libraries as ordinary dependencies.
  // =====================================================================================
  record Dep(String g, String a, String v, String scope, boolean optional) { String ga() { return g + ":" + a; } }
  record Pom(String g, String a, String v, String packaging, List<Dep> deps, List<Dep> managed) {}

  static Path repo, work;
  static String mvn;
  static final Map<String, Pom> poms = new HashMap<>();
  static final Set<String> missing = new TreeSet<>();

  static void lock(Map<String, String> o) throws Exception {
    Path base = Paths.get(o.getOrDefault("basedir", ".")).toAbsolutePath();
    repo = Paths.get(o.getOrDefault("repo", System.getProperty("user.home") + "/.m2/repository"));
    mvn = o.getOrDefault("mvn", "mvn");
    work = base.resolve("target/android-lock");
    Files.createDirectories(work);
    Path in = base.resolve(o.getOrDefault("in", "android-deps.txt"));
    Path out = base.resolve(o.getOrDefault("out", "android-deps.pom"));

    Map<String, String> bom = new HashMap<>();
    List<String[]> roots = new ArrayList<>(); // scope, g, a, v|null
    Set<String> excluded = new HashSet<>();
    for (String line : Files.readAllLines(in)) {
      line = line.replaceAll("#.*", "").trim();
      if (line.isEmpty()) continue;
      String[] p = line.split("\\s+");
      String[] c = p[1].split(":");
      if (p[0].equals("bom")) {
        String gav = p[1];
        ensurePoms(List.of(gav));
        Pom b = poms.get(gav);
        if (b == null) die("BOM not found: " + gav);
        for (Dep d : b.managed) if (plain(d.v) != null) bom.put(d.ga(), plain(d.v));
      } else if (p[0].equals("force")) { // this version, whatever constraints ask for (theirs is not served)
        forced.put(c[0] + ":" + c[1], c[2]);
      } else if (p[0].equals("exclude")) {
        excluded.add(p[1]);
      } else if (p[0].equals("compile") || p[0].equals("test")) {
        roots.add(new String[] {p[0], c[0], c[1], c.length > 2 ? c[2] : null});
      } else die("bad line: " + line);
    }

    Map<String, String> sel = new TreeMap<>();
    Map<String, String> scopeOf = new TreeMap<>();
    Set<String> android = new TreeSet<>();
    Map<String, Pom> chosen = new TreeMap<>();
    for (int iter = 1; ; iter++) {
      if (iter > 30) die("versions do not settle");
      Map<String, String> req = new HashMap<>(), cons = new HashMap<>();
      scopeOf.clear(); android.clear(); chosen.clear();
      for (String scope : List.of("compile", "test")) {
        Set<String> seen = new HashSet<>();
        List<String> frontier = new ArrayList<>();
        for (String[] r : roots) {
          if (!r[0].equals(scope)) continue;
          String ga = r[1] + ":" + r[2];
          String v = r[3] != null ? r[3] : bom.get(ga);
          if (v == null) die("no version for " + ga + " (give one, or a bom line)");
          max(req, ga, v);
          frontier.add(ga);
        }
        while (!frontier.isEmpty()) {
          List<String> level = new ArrayList<>();
          for (String ga : frontier) if (seen.add(ga)) level.add(ga);
          frontier = new ArrayList<>();
          List<String> gavs = new ArrayList<>();
          for (String ga : level) gavs.add(ga + ":" + pick(ga, sel, req, cons, bom));
          ensurePoms(gavs);
          for (String gav : gavs) {
            Pom p = poms.get(gav);
            if (p == null) continue;
            String ga = p.g + ":" + p.a;
            scopeOf.putIfAbsent(ga, scope);
            chosen.put(ga, p);
            if (isAndroid(p)) {
              android.add(ga);
              for (Dep m : p.managed) if (m.v != null) max(cons, m.ga(), m.v); // Gradle constraints
            }
            for (Dep d : p.deps) {
              if (d.optional || d.v == null || excluded.contains(d.ga())) continue;
              if (d.scope != null && !d.scope.equals("compile") && !d.scope.equals("runtime")) continue;
              max(req, d.ga(), d.v);
              frontier.add(d.ga());
            }
          }
        }
      }
      Map<String, String> next = new TreeMap<>(sel);
      for (String ga : chosen.keySet()) next.put(ga, pick(ga, sel, req, cons, bom));
      log("pass " + iter + ": " + chosen.size() + " modules");
      if (next.equals(sel)) break;
      sel.clear();
      sel.putAll(next);
    }
    if (!missing.isEmpty()) {
      System.err.println("AndroidDeps: these POMs are not served:");
      for (String m : missing) System.err.println("  " + m);
      if (!"true".equals(o.get("allow-missing"))) System.exit(1);
    }

    // which artifacts exist, and as what type
    List<String[]> emit = new ArrayList<>(); // g, a, v, type|"", scope, android?
    List<String> want = new ArrayList<>();
    for (var e : chosen.entrySet()) {
      Pom p = e.getValue();
      if (!android.contains(e.getKey())) { // a plain library; keep Maven from following it into Android ones
        String type = "pom".equals(p.packaging) ? "pom" : "jar";
        String exc = p.deps.stream().filter(d -> android.contains(d.ga())).map(Dep::ga).distinct().collect(Collectors.joining(","));
        emit.add(new String[] {p.g, p.a, p.v, type, scopeOf.get(e.getKey()), "n", exc});
        if (type.equals("jar")) want.add(p.g + ":" + p.a + ":" + p.v + ":jar");
        continue;
      }
      if ("pom".equals(p.packaging) || isKmpRoot(p)) continue; // its classes live in a -android / -jvm module
      String type = "aar".equals(p.packaging) ? "aar" : "jar";
      want.add(p.g + ":" + p.a + ":" + p.v + ":" + type);
      emit.add(new String[] {p.g, p.a, p.v, type, scopeOf.get(e.getKey()), "y", ""});
    }
    fetch(want);
    List<String> retry = new ArrayList<>();
    for (String[] e : emit) if (e[5].equals("y") && !Files.exists(file(e[0], e[1], e[2], e[3]))) {
      e[3] = e[3].equals("aar") ? "jar" : "aar";
      retry.add(e[0] + ":" + e[1] + ":" + e[2] + ":" + e[3]);
    }
    if (!retry.isEmpty()) fetch(retry);
    StringBuilder sb = new StringBuilder();
    sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
      .append("<!-- GENERATED by `java tools/AndroidDeps.java lock` from android-deps.txt: do not edit by hand.\n")
      .append("     Android libraries flattened (each with its transitives excluded, versions chosen as Gradle would),\n")
      .append("     then the plain jars they need, which Maven resolves as usual. -->\n")
      .append("<project xmlns=\"http://maven.apache.org/POM/4.0.0\">\n  <modelVersion>4.0.0</modelVersion>\n")
      .append("  <groupId>local.android</groupId>\n  <artifactId>android-deps</artifactId>\n  <version>lock</version>\n")
      .append("  <packaging>pom</packaging>\n")
      .append("  <properties><android.deps.sha256>").append(sha(Files.readString(in))).append("</android.deps.sha256></properties>\n")
      .append("  <dependencies>\n");
    String ex = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>";
    int n = 0;
    for (String kind : List.of("y", "n")) for (String[] e : emit) {
      if (!e[5].equals(kind)) continue;
      if (!e[3].equals("pom") && !Files.exists(file(e[0], e[1], e[2], e[3]))) {
        System.err.println("AndroidDeps: no artifact for " + e[0] + ":" + e[1] + ":" + e[2] + " (left out)");
        continue;
      }
      sb.append("    <dependency><groupId>").append(e[0]).append("</groupId><artifactId>").append(e[1])
        .append("</artifactId><version>").append(e[2]).append("</version>");
      if (!e[3].equals("jar")) sb.append("<type>").append(e[3]).append("</type>");
      if (e[4].equals("test")) sb.append("<scope>test</scope>");
      if (kind.equals("y")) sb.append(ex);
      else if (!e[6].isEmpty()) {
        sb.append("<exclusions>");
        for (String x : e[6].split(",")) sb.append("<exclusion><groupId>").append(x.split(":")[0]).append("</groupId><artifactId>")
            .append(x.split(":")[1]).append("</artifactId></exclusion>");
        sb.append("</exclusions>");
      }
      sb.append("</dependency>\n");
      n++;
    }
    sb.append("  </dependencies>\n</project>\n");
    Files.writeString(out, sb.toString());
    log("wrote " + out + " (" + n + " dependencies)");
  }

  static boolean isAndroid(Pom p) {
    return "aar".equals(p.packaging) || p.g.startsWith("androidx.") || p.g.startsWith("com.google.android.")
        || p.g.startsWith("com.google.firebase");
  }

  static boolean isKmpRoot(Pom p) {
    for (Dep d : p.deps)
      if (d.g.equals(p.g) && (d.a.equals(p.a + "-android") || d.a.equals(p.a + "-jvm"))) return true;
    return false;
  }

  static final Map<String, String> forced = new HashMap<>();

  static String pick(String ga, Map<String, String> sel, Map<String, String> req, Map<String, String> cons, Map<String, String> bom) {
    if (forced.containsKey(ga)) return forced.get(ga);
    String v = sel.get(ga);
    for (String c : new String[] {req.get(ga), cons.get(ga), bom.get(ga)}) if (c != null && (v == null || cmp(c, v) > 0)) v = c;
    return v;
  }

  static void max(Map<String, String> m, String ga, String v) {
    v = plain(v);
    if (v == null) return;
    String old = m.get(ga);
    if (old == null || cmp(v, old) > 0) m.put(ga, v);
  }

  /** "[1.2]" "[1.2,1.2]" "[1.2,2)" "1.2" -> "1.2" (the lowest version a range allows). */
  static String plain(String v) {
    if (v == null) return null;
    v = v.trim();
    if (v.isEmpty() || v.contains("${")) return null;
    if (v.startsWith("[") || v.startsWith("(")) {
      String s = v.substring(1, v.length() - 1).split(",", -1)[0].trim();
      if (s.isEmpty()) s = v.substring(1, v.length() - 1).split(",", -1)[1].trim();
      return s.isEmpty() ? null : s;
    }
    return v;
  }

  static int cmp(String x, String y) {
    String[] a = x.split("[.\\-]"), b = y.split("[.\\-]");
    for (int i = 0; i < Math.max(a.length, b.length); i++) {
      String p = i < a.length ? a[i] : null, q = i < b.length ? b[i] : null;
      if (p == null) return q.matches("\\d+") ? -1 : 1; // 1.0 < 1.0.1 but 1.0 > 1.0-alpha01
      if (q == null) return p.matches("\\d+") ? 1 : -1;
      boolean pn = p.matches("\\d+"), qn = q.matches("\\d+");
      int c;
      if (pn && qn) c = new java.math.BigInteger(p).compareTo(new java.math.BigInteger(q));
      else if (pn) c = 1;
      else if (qn) c = -1;
      else {
        c = Integer.compare(rank(p), rank(q));
        if (c == 0) {
          String pd = p.replaceAll("\\D", ""), qd = q.replaceAll("\\D", "");
          c = (pd.isEmpty() || qd.isEmpty()) ? p.compareTo(q)
              : new java.math.BigInteger(pd).compareTo(new java.math.BigInteger(qd));
        }
      }
      if (c != 0) return c;
    }
    return 0;
  }

  static int rank(String q) {
    q = q.toLowerCase();
    if (q.startsWith("dev")) return 0;
    if (q.startsWith("alpha")) return 1;
    if (q.startsWith("beta")) return 2;
    if (q.startsWith("rc")) return 3;
    return 4;
  }

  static Path file(String g, String a, String v, String ext) {
    return repo.resolve(g.replace('.', '/')).resolve(a).resolve(v).resolve(a + "-" + v + "." + ext);
  }

  /** Loads the POMs of g:a:v coordinates, asking Maven (one run) for those not yet in the local repository. */
  static void ensurePoms(List<String> gavs) throws Exception {
    List<String> need = new ArrayList<>();
    for (String gav : gavs) {
      if (poms.containsKey(gav) || missing.contains(gav)) continue;
      String[] c = gav.split(":");
      if (!Files.exists(file(c[0], c[1], c[2], "pom"))) need.add(gav + ":pom");
    }
    if (!need.isEmpty()) fetch(need);
    for (String gav : gavs) {
      if (poms.containsKey(gav) || missing.contains(gav)) continue;
      String[] c = gav.split(":");
      Path f = file(c[0], c[1], c[2], "pom");
      if (!Files.exists(f)) { missing.add(gav); continue; }
      poms.put(gav, parsePom(f));
    }
  }

  static void fetch(List<String> gavts) throws Exception {
    StringBuilder sb = new StringBuilder("<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion>"
        + "<groupId>local.android</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging><dependencies>\n");
    for (String s : gavts) {
      String[] c = s.split(":");
      sb.append("<dependency><groupId>").append(c[0]).append("</groupId><artifactId>").append(c[1])
        .append("</artifactId><version>").append(c[2]).append("</version><type>").append(c[3])
        .append("</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n");
    }
    sb.append("</dependencies></project>\n");
    Path pom = work.resolve("fetch-pom.xml");
    Files.writeString(pom, sb.toString());
    List<String> cmd = new ArrayList<>(List.of(mvn, "-B", "-q", "-f", pom.toString(), "-Dmaven.repo.local=" + repo,
        "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve"));
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(work.resolve("fetch.log").toFile()).start();
    pr.waitFor(); // failures are expected (not served, wrong type): callers look at the files
  }

  static Pom parsePom(Path f) throws Exception {
    var dbf = DocumentBuilderFactory.newInstance();
    Element root = dbf.newDocumentBuilder().parse(f.toFile()).getDocumentElement();
    Map<String, String> props = new HashMap<>();
    Element parent = child(root, "parent");
    String g = text(root, "groupId"), v = text(root, "version");
    if (g == null && parent != null) g = text(parent, "groupId");
    if (v == null && parent != null) v = text(parent, "version");
    String a = text(root, "artifactId");
    props.put("project.groupId", g); props.put("project.version", v); props.put("version", v);
    props.put("pom.version", v); props.put("project.artifactId", a);
    Element pe = child(root, "properties");
    if (pe != null) for (Element e : children(pe)) props.put(e.getTagName(), e.getTextContent().trim());
    String packaging = text(root, "packaging");
    List<Dep> deps = deps(child(root, "dependencies"), props);
    Element dm = child(root, "dependencyManagement");
    List<Dep> managed = dm == null ? List.of() : deps(child(dm, "dependencies"), props);
    return new Pom(g, a, v, packaging == null ? "jar" : packaging, deps, managed);
  }

  static List<Dep> deps(Element list, Map<String, String> props) {
    List<Dep> r = new ArrayList<>();
    if (list == null) return r;
    for (Element d : children(list)) {
      if (!d.getTagName().equals("dependency")) continue;
      String cls = text(d, "classifier");
      if (cls != null) continue; // none of the Android graphs we need uses classifiers
      String v = interp(text(d, "version"), props);
      r.add(new Dep(interp(text(d, "groupId"), props), interp(text(d, "artifactId"), props), v,
          text(d, "scope"), "true".equals(text(d, "optional"))));
    }
    return r;
  }

  static String interp(String s, Map<String, String> props) {
    for (int i = 0; i < 5 && s != null && s.contains("${"); i++) s = interp1(s, props);
    return s;
  }

  static String interp1(String s, Map<String, String> props) {
    Matcher m = Pattern.compile("\\$\\{([^}]+)}").matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(props.getOrDefault(m.group(1), m.group())));
    m.appendTail(sb);
    return sb.toString();
  }

  static Element child(Element e, String tag) {
    for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
    return null;
  }

  static List<Element> children(Element e) {
    List<Element> r = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element el) r.add(el);
    return r;
  }

  static String text(Element e, String tag) {
    Element c = child(e, tag);
    return c == null ? null : c.getTextContent().trim();
  }

  // =====================================================================================
  // prepare: from `mvn dependency:list` (absolute file names, AARs only):
  //  - unzip each AAR's classes.jar and libs/*.jar into target/classes (test scope: target/test-classes),
  //    so kotlinc, javac and surefire see them (Maven never puts an .aar on a class path);
  //  - link the app's res/ with every AAR's res/ using aapt into one resource APK, and compile R classes
  //    for the app and for every library package (ids taken from the linked table);
  //  - write com/android/tools/test_config.properties for Robolectric.
  // =====================================================================================
  record Aar(String ga, Path file, boolean test) {}

  static void prepare(Map<String, String> o) throws Exception {
    Path list = Paths.get(req(o, "deps"));
    Path classes = Paths.get(req(o, "classes")), testClasses = Paths.get(req(o, "test-classes"));
    Path manifest = Paths.get(req(o, "manifest")).toAbsolutePath();
    Path res = Paths.get(req(o, "res")).toAbsolutePath();
    Path assets = o.containsKey("assets") ? Paths.get(o.get("assets")).toAbsolutePath() : null;
    Path out = Paths.get(req(o, "work")).toAbsolutePath();
    String aapt = o.getOrDefault("aapt", "aapt");
    String framework = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    String release = o.getOrDefault("release", "17");
    long t0 = System.currentTimeMillis();
    if (o.containsKey("lock-input")) { // android-deps.pom must have been made from the android-deps.txt we have
      String want = sha(Files.readString(Paths.get(o.get("lock-input"))));
      if (!want.equals(o.get("lock-sha")))
        die(o.get("lock-input") + " changed since android-deps.pom was made: run `java tools/AndroidDeps.java lock`");
    }

    Pattern line = Pattern.compile("^\\s*([^:\\s]+):([^:\\s]+):aar(?::[^:\\s]+)?:([^:\\s]+):(\\w+):(/\\S+\\.aar)");
    List<Aar> aars = new ArrayList<>();
    for (String l : Files.readAllLines(list)) {
      Matcher m = line.matcher(l);
      if (m.find()) aars.add(new Aar(m.group(1) + ":" + m.group(2) + ":" + m.group(3), Paths.get(m.group(5)), m.group(4).equals("test")));
    }
    aars.sort(Comparator.comparing(Aar::ga));
    String appPkg = manifestPackage(Files.readString(manifest));
    if (appPkg == null) die("no package attribute in " + manifest);

    // 1. unzip the AARs (skipped when the list of AARs has not changed since the last run)
    String key = sha(aars.stream().map(x -> x.ga + " " + x.test + " " + x.file).collect(Collectors.joining("\n")));
    Path stamp = out.resolve("aars.stamp"), libs = out.resolve("aar");
    boolean fresh = !(Files.exists(stamp) && Files.readString(stamp).equals(key) && Files.exists(classes.resolve(".android-classes")));
    Map<String, String> libPackage = new LinkedHashMap<>(); // lib dir name -> package
    if (fresh) {
      Set<String> known = frameworkAttrs(aapt, framework);
      deleteTree(libs);
      deleteTree(out.resolve("aar-assets"));
      Map<Path, StringBuilder> services = new LinkedHashMap<>();
      for (Aar aar : aars) {
        Path dir = libs.resolve(aar.ga.replace(':', '_'));
        Path dest = aar.test ? testClasses : classes;
        Files.createDirectories(dir);
        try (ZipFile z = new ZipFile(aar.file.toFile())) {
          for (ZipEntry e : Collections.list(z.entries())) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
              try (InputStream in = z.getInputStream(e)) { unjar(in, dest, services); }
            } else if (n.startsWith("res/") && n.endsWith(".xml")) {
              Path t = dir.resolve(n);
              Files.createDirectories(t.getParent());
              try (InputStream in = z.getInputStream(e)) {
                Files.writeString(t, forAapt1(new String(in.readAllBytes(), StandardCharsets.UTF_8), known));
              }
            } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
              copy(z, e, dir.resolve(n));
            } else if (n.startsWith("assets/")) {
              copy(z, e, out.resolve("aar-assets").resolve(n.substring(7)));
            }
          }
        }
      }
      for (var s : services.entrySet()) { Files.createDirectories(s.getKey().getParent()); Files.writeString(s.getKey(), s.getValue()); }
      Files.createDirectories(classes);
      Files.writeString(classes.resolve(".android-classes"), key);
      Files.writeString(stamp, key);
      log("unpacked " + aars.size() + " AARs in " + (System.currentTimeMillis() - t0) + " ms");
    }
    List<Path> libDirs = new ArrayList<>();
    for (Aar aar : aars) {
      Path dir = libs.resolve(aar.ga.replace(':', '_'));
      Path mf = dir.resolve("AndroidManifest.xml");
      if (!Files.exists(mf)) continue;
      String pkg = manifestPackage(Files.readString(mf));
      libDirs.add(dir);
      if (pkg != null) libPackage.put(dir.getFileName().toString(), pkg);
    }

    // 2. aapt: one resource table for the app and all libraries (the app's res first: it wins)
    Path gen = out.resolve("r-src"), apk = out.resolve("resources.ap_");
    deleteTree(gen);
    Files.createDirectories(gen);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString(),
        "--output-text-symbols", out.toString(), "-S", res.toString()));
    for (Path d : libDirs) if (Files.isDirectory(d.resolve("res"))) { cmd.add("-S"); cmd.add(d.resolve("res").toString()); }
    String extra = o.getOrDefault("extra-r-packages", "").replace(',', ':').trim();
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(extra); } // more packages with the app's full R
    Path mergedAssets = out.resolve("assets");
    deleteTree(mergedAssets);
    Files.createDirectories(mergedAssets);
    if (Files.isDirectory(out.resolve("aar-assets"))) copyTree(out.resolve("aar-assets"), mergedAssets);
    if (assets != null && Files.isDirectory(assets)) copyTree(assets, mergedAssets);
    try (var s = Files.list(mergedAssets)) { if (s.findAny().isPresent()) { cmd.add("-A"); cmd.add(mergedAssets.toString()); } }
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String aaptOut = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) {
      Files.writeString(out.resolve("aapt.log"), String.join(" ", cmd) + "\n" + aaptOut);
      System.err.println(aaptOut);
      die("aapt failed (command in " + out.resolve("aapt.log") + ")");
    }

    // 3. R classes: the app's from aapt; each library's from its R.txt with the linked ids
    Map<String, String> ids = new HashMap<>();
    for (String l : Files.readAllLines(out.resolve("R.txt"))) {
      String[] f = l.split(" ", 4);
      if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]);
    }
    Map<String, TreeMap<String, TreeMap<String, String>>> byPkg = new TreeMap<>(); // pkg -> type -> name -> "int|int[] value"
    int unknown = 0;
    for (Path d : libDirs) {
      String pkg = libPackage.get(d.getFileName().toString());
      Path rtxt = d.resolve("R.txt");
      if (pkg == null || pkg.equals(appPkg) || !Files.exists(rtxt)) continue;
      var types = byPkg.computeIfAbsent(pkg, k -> new TreeMap<>());
      for (String l : Files.readAllLines(rtxt)) {
        String[] f = l.split(" ", 4);
        if (f.length < 4) continue;
        String v = ids.get(f[1] + " " + f[2]);
        if (v == null) { unknown++; v = f[3]; }
        types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[0] + "|" + v);
      }
    }
    for (var e : byPkg.entrySet()) {
      StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
      for (var t : e.getValue().entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        for (var f : t.getValue().entrySet()) {
          String[] kv = f.getValue().split("\\|", 2);
          sb.append("    public static final ").append(kv[0]).append(' ').append(f.getKey()).append(" = ").append(kv[1]).append(";\n");
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path jf = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(jf.getParent());
      Files.writeString(jf, sb.toString());
    }
    List<File> sources;
    try (var s = Files.walk(gen)) { sources = s.filter(x -> x.toString().endsWith(".java")).map(Path::toFile).toList(); }
    JavaCompiler jc = ToolProvider.getSystemJavaCompiler();
    try (var fm = jc.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
      boolean ok = jc.getTask(null, fm, null, List.of("-d", classes.toString(), "--release", release, "-nowarn", "-implicit:none"),
          null, fm.getJavaFileObjectsFromFiles(sources)).call();
      if (!ok) die("compiling R classes failed");
    }

    // 4. the compile set: every source under --src (':'-separated roots) less the globs in --exclude
    if (o.containsKey("src-out")) mirrorSources(o.get("src"), Paths.get(o.get("exclude")), Paths.get(o.get("src-out")));

    // 5. Robolectric reads this from the test class path
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    props.setProperty("android_merged_resources", res.toString());
    props.setProperty("android_merged_assets", mergedAssets.toString());
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_custom_package", appPkg);
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by tools/AndroidDeps.java prepare"); }
    log(aars.size() + " AARs, " + byPkg.size() + " library R classes" + (unknown > 0 ? " (" + unknown + " ids not linked)" : "")
        + ", resources " + apk.getFileName() + ", in " + (System.currentTimeMillis() - t0) + " ms");
  }

  /** Copies the sources of each root to out, less those matched by a glob line of the exclusion file
   *  (paths relative to the root, '#' comments); files already equal are left alone. */
  static void mirrorSources(String roots, Path excludeFile, Path out) throws IOException {
    List<PathMatcher> excluded = new ArrayList<>();
    for (String l : Files.readAllLines(excludeFile)) {
      l = l.replaceAll("#.*", "").trim();
      if (!l.isEmpty()) excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + l));
    }
    Set<Path> keep = new HashSet<>();
    int skipped = 0;
    for (String r : roots.split(":")) {
      Path root = Paths.get(r);
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (var s = Files.walk(root)) { files = s.filter(Files::isRegularFile).toList(); }
      for (Path f : files) {
        Path rel = root.relativize(f);
        if (excluded.stream().anyMatch(m -> m.matches(rel))) { skipped++; continue; }
        Path t = out.resolve(rel);
        keep.add(t);
        if (Files.exists(t) && Arrays.equals(Files.readAllBytes(t), Files.readAllBytes(f))) continue;
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    if (Files.isDirectory(out)) try (var s = Files.walk(out)) {
      for (Path f : s.filter(Files::isRegularFile).toList()) if (!keep.contains(f)) Files.delete(f);
    }
    log("compile set: " + keep.size() + " files, " + skipped + " excluded");
  }

  /** AARs are built with aapt2 against a newer Android than Debian's aapt (aapt1) and framework-res (Android 10)
   *  know: spell ids the old way and drop uses of framework attributes that Android 10 lacks (android:lStar...). */
  static String forAapt1(String xml, Set<String> known) {
    xml = xml.replaceAll("<id(\\s[^>]*?)/>", "<item type=\"id\"$1/>")
        .replaceAll("(?s)<id(\\s[^>]*?)>(.*?)</id>", "<item type=\"id\"$1>$2</item>");
    xml = replace(xml, "<attr\\s+name=\"android:(\\w+)\"\\s*/>", known);
    xml = replace(xml, "(?s)<item\\s+name=\"android:(\\w+)\"\\s*(/>|>.*?</item>)", known);
    xml = replace(xml, "\\sandroid:(\\w+)\\s*=\\s*\"[^\"]*\"", known);
    return xml;
  }

  static String replace(String xml, String regex, Set<String> known) {
    Matcher m = Pattern.compile(regex).matcher(xml);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, known.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
    m.appendTail(sb);
    return sb.toString();
  }

  static Set<String> frameworkAttrs(String aapt, String framework) throws Exception {
    if (!Files.exists(Paths.get(framework))) die(framework + " missing: apt-get install -y aapt android-framework-res");
    Process p;
    try { p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start(); }
    catch (IOException e) { die(aapt + " not found: apt-get install -y aapt android-framework-res"); return null; }
    Set<String> r = new HashSet<>();
    Matcher m = Pattern.compile(" android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (m.find()) r.add(m.group(1));
    if (p.waitFor() != 0 || r.isEmpty()) die("cannot read " + framework + " with " + aapt);
    return r;
  }

  static String req(Map<String, String> o, String k) {
    String v = o.get(k);
    if (v == null) die("missing --" + k);
    return v;
  }

  static String manifestPackage(String xml) {
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  static void unjar(InputStream in, Path dest, Map<Path, StringBuilder> services) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class") || n.contains("..")) continue;
      Path t = dest.resolve(n);
      if (n.startsWith("META-INF/services/")) {
        services.computeIfAbsent(t, k -> new StringBuilder()).append(new String(z.readAllBytes(), StandardCharsets.UTF_8)).append('\n');
        continue;
      }
      Files.createDirectories(t.getParent());
      Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static void copy(ZipFile z, ZipEntry e, Path t) throws IOException {
    Files.createDirectories(t.getParent());
    try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (var s = Files.walk(from)) {
      for (Path p : s.toList()) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x); }
  }

  static String sha(String s) throws Exception {
    byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
    StringBuilder sb = new StringBuilder();
    for (byte b : d) sb.append(String.format("%02x", b));
    return sb.toString();
  }
}
