/*
 * Gives each library package an R class whose fields carry the app's resource values. The app's
 * R.txt is indexed by resource type and name, and each unpacked AAR's R.txt picks from that index
 * the lines it shares, grouped under the package named in that AAR's manifest. Each package then
 * gets one R.java with a nested class per resource type.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes an R.java for each library package: the symbols of that AAR's R.txt, at the app's values.
 * Usage: java tools/LibR.java <unpacked AARs dir> <app R.txt> <out dir> <app package>
 */
public class LibR {
    public static void main(String[] args) throws Exception {
        Map<String, String> app = new HashMap<>();
        // A line splits into at most four parts: Java type, resource type, name and value. A
        // styleable array's braced list therefore stays whole as the value.
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            String[] p = line.split(" ", 4);
            app.put(p[1] + " " + p[2], line);
        }
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        Map<String, Map<String, TreeSet<String>>> packages = new TreeMap<>();
        try (var dirs = Files.list(Path.of(args[0]))) {
            for (Path dir : (Iterable<Path>) dirs::iterator) {
                Path rTxt = dir.resolve("R.txt");
                if (!Files.exists(rTxt)) continue;
                Matcher m = pkg.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (!m.find() || m.group(1).equals(args[3])) continue;
                // AARs that declare the same package share one map, and the TreeSet keeps a symbol
                // listed by several of them only once.
                Map<String, TreeSet<String>> types = packages.computeIfAbsent(m.group(1), k -> new TreeMap<>());
                for (String line : Files.readAllLines(rTxt)) {
                    String[] p = line.split(" ", 4);
                    // Symbols the app's R.txt lacks are dropped, and the kept line is the app's
                    // own. A library line int string title 0x0 becomes the app's line for string
                    // title, such as int string title 0x7f0a0001.
                    String appLine = p.length == 4 ? app.get(p[1] + " " + p[2]) : null;
                    if (appLine != null) types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(appLine);
                }
            }
        }
        for (var e : packages.entrySet()) {
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (var type : e.getValue().entrySet()) {
                java.append("    public static final class ").append(type.getKey()).append(" {\n");
                for (String line : type.getValue()) {
                    String[] p = line.split(" ", 4);
                    java.append("        public static final ").append(p[0]).append(' ').append(p[2])
                            .append(" = ").append(p[3]).append(";\n");
                }
                java.append("    }\n");
            }
            Path out = Path.of(args[2], e.getKey().replace('.', '/'), "R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java.append("}\n"));
        }
    }
}
