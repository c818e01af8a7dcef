#!/usr/bin/env python3
"""Unpacks the AARs and packs the resources with Debian's aapt (run by Maven in generate-sources,
from the project root).

- Maven copies the AARs into target/aar-files. Their classes.jar goes into target/classes, the only
  class path entry that both compilers take (androidx.test's into target/test-classes), and their
  res/ and manifest into target/aar/<name>.

- R.java under src/main/java is the app's R class: every resource that exists gets exactly the id
  it holds there, through a public.xml made from it; aapt's own R for the app package is dropped,
  the libraries' R classes that it makes are kept.
- The libraries' res/ folders (unpacked from the AARs into target/aar) are linked against Debian's
  framework-res.apk (API 29): what names a newer framework attribute, and folders for newer
  versions, are left out of the copy that aapt reads.
- Writes target/resources.ap_ and com/android/tools/test_config.properties, which points
  Robolectric at it.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.belvinex.noto"
R_JAVA = "src/main/java/com/belvinex/noto/R.java"
APP_RES = "src/main/res"
MANIFEST = "src/main/AndroidManifest.xml"
GEN = os.path.join(TARGET, "aapt")
JAVA_OUT = os.path.join(TARGET, "generated-sources", "aapt")
MAX_API = 29


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+):", out))


def r_java_ids():
    ids, kind = [], None
    # A long declaration is wrapped after its "=": join it back into one line first.
    for line in re.sub(r"=\s*\n\s*", "= ", open(R_JAVA).read()).splitlines():
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static int (\w+) = (-?\d+);", line)
        if m and kind != "styleable":
            ids.append((kind, m.group(1), int(m.group(2))))
    return ids


def app_resources():
    """(type, R name) -> name of what src/main/res defines; R names use '_' for '.'."""
    found = {}
    for path in glob.glob(os.path.join(APP_RES, "*", "*")):
        folder = os.path.basename(os.path.dirname(path)).split("-")[0]
        name = os.path.basename(path).split(".")[0]
        if folder != "values":
            found[(folder, name)] = name
            continue
        text = open(path, encoding="utf-8").read()
        for tag, res in re.findall(r'<(\w+)[^>]*?\bname="([^"]+)"', text):
            if tag in ("string", "color", "dimen", "style", "plurals", "integer", "attr", "bool", "array",
                       "string-array", "integer-array"):
                kind = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                found[(kind, res.replace(".", "_"))] = res
            elif tag == "item":
                m = re.search(r'<item[^>]*type="(\w+)"[^>]*name="%s"|<item[^>]*name="%s"[^>]*type="(\w+)"'
                              % (re.escape(res), re.escape(res)), text)
                if m:
                    found[(m.group(1) or m.group(2), res)] = res
    return found


def write_public(ids, present):
    values = os.path.join(GEN, "app", "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "public.xml"), "w") as f:
        f.write("<resources>\n")
        for kind, name, value in ids:
            if kind == "id" or (kind, name) in present:
                f.write('  <public type="%s" name="%s" id="0x%08x" />\n'
                        % (kind, present.get((kind, name), name), value & 0xFFFFFFFF))
        f.write("</resources>\n")
    # Every id that R.java names exists: ids are bare names, most are given by layouts and menus.
    with open(os.path.join(values, "ids.xml"), "w") as f:
        f.write("<resources>\n")
        for kind, name, _ in ids:
            if kind == "id":
                f.write('  <item type="id" name="%s" />\n' % name)
        f.write("</resources>\n")


def macros():
    """aapt2's <macro> values of all libraries: aapt has none, so references are replaced by them."""
    found = {}
    for path in glob.glob(os.path.join(TARGET, "aar", "*", "res", "values", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()):
            found[name] = value.strip()
    return found


DROPPED = {}  # styleable -> the newer framework attributes aapt could not link, given back in R


def styleable_once(m, attrs):
    """A declare-styleable names each attribute once for aapt, and only framework attributes it knows."""
    seen = set()
    name = re.match(r'<declare-styleable name="([^"]+)"', m.group(0)).group(1).replace(".", "_")
    def first(a):
        attr = a.group(1)
        if attr in seen:
            return ""
        seen.add(attr)
        if attr.startswith("android:") and attr[8:] not in attrs:
            DROPPED.setdefault(name, set()).add(attr[8:])
            return ""
        return a.group(0)
    return re.sub(r'\s*<attr name="([^"]+)"[^>]*?/>', first, m.group(0))


def framework_ids(android_all):
    """The ids of android.R.attr in the android-all jar (the framework the app runs on)."""
    data = zipfile.ZipFile(android_all).read("android/R$attr.class")
    pos, pool, i = 10, [None], 1
    count = int.from_bytes(data[8:10], "big")
    while i < count:
        tag = data[pos]
        if tag == 1:
            size = int.from_bytes(data[pos + 1:pos + 3], "big")
            pool.append(data[pos + 3:pos + 3 + size].decode("utf-8", "replace"))
            pos += 3 + size
        elif tag in (3, 4):
            pool.append(int.from_bytes(data[pos + 1:pos + 5], "big", signed=True))
            pos += 5
        elif tag in (5, 6):
            pool += [None, None]
            pos += 9
            i += 1
        else:
            pool.append(None)
            pos += {7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4, 9: 5, 10: 5, 11: 5, 12: 5, 17: 5, 18: 5}[tag]
        i += 1
    pos += 6
    pos += 2 + 2 * int.from_bytes(data[pos:pos + 2], "big")
    ids = {}
    fields, pos = int.from_bytes(data[pos:pos + 2], "big"), pos + 2
    for _ in range(fields):
        name = pool[int.from_bytes(data[pos + 2:pos + 4], "big")]
        attributes, pos = int.from_bytes(data[pos + 6:pos + 8], "big"), pos + 8
        for _ in range(attributes):
            size = int.from_bytes(data[pos + 2:pos + 6], "big")
            if pool[int.from_bytes(data[pos:pos + 2], "big")] == "ConstantValue":
                ids[name] = pool[int.from_bytes(data[pos + 6:pos + 8], "big")]
            pos += 6 + size
    return ids


def give_back_dropped(r_java, ids):
    """Puts the dropped framework attributes back into the styleables of an aapt R.java, sorted by
    id as aapt sorts them, so that library code finds their fields."""
    text = open(r_java, encoding="utf-8").read()
    arrays = dict(re.findall(r"public static final int\[\] (\w+) = \{([^}]*)\};", text))
    for styleable, dropped in DROPPED.items():
        if styleable not in arrays:
            continue
        old = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", arrays[styleable])]
        new = sorted(old + [ids[a] for a in dropped if a in ids])
        def owner(field):
            return max((n for n in arrays if field.startswith(n + "_")), key=len, default=None)
        fields = [(f, int(v)) for f, v in re.findall(r"public static final int (\w+)\s*=\s*(\d+);", text)
                  if owner(f) == styleable]
        for f, index in fields:
            text = re.sub(r"(public static final int %s\s*=\s*)\d+;" % f, r"\g<1>%d;" % new.index(old[index]), text)
        extra = "".join("        public static final int %s_android_%s = %d;\n" % (styleable, a, new.index(ids[a]))
                        for a in sorted(dropped) if a in ids)
        text = text.replace("public static final int[] %s = {%s};" % (styleable, arrays[styleable]),
                            "public static final int[] %s = {\n            %s\n        };\n%s"
                            % (styleable, ", ".join("0x%08x" % v for v in new), extra))
    open(r_java, "w", encoding="utf-8").write(text)


def filtered_copy(src, dst, attrs, macro_values):
    """Copies a library's res/ for aapt: no newer-version folders, no unknown android: attributes,
    aapt2's <macro> and <id> forms rewritten."""
    def known(m):
        return m.group(1) in attrs
    def macro(m):
        value = macro_values.get(m.group(1), m.group(0))
        return macro(re.match(r"@macro/(\w+)", value)) if value.startswith("@macro/") else value
    for folder in os.listdir(src):
        v = re.search(r"-v(\d+)$", folder)
        if v and int(v.group(1)) > MAX_API:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dst, folder, name)
            if not name.endswith(".xml"):
                shutil.copy(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                          lambda m: m.group(0) if known(m) else "", text)
            text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
            text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if known(m) else "", text)
            if not folder.startswith("values"):
                text = text.replace('="@id/', '="@+id/')  # aapt links no forward reference to an id
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/(\w+)", macro, text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', lambda m: styleable_once(m, attrs),
                          text, flags=re.S)
            open(d, "w", encoding="utf-8").write(text)


def unpack_aars():
    aars = sorted(glob.glob(os.path.join(TARGET, "aar-files", "*.aar")))
    stamp = os.path.join(TARGET, "aar", ".unpacked")
    listing = "\n".join(aars)
    if os.path.exists(stamp) and open(stamp).read() == listing and os.path.isdir(os.path.join(TARGET, "classes", "androidx")):
        return
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        classes = os.path.join(TARGET, "test-classes" if name.startswith("androidx.test.") else "classes")
        lib = os.path.join(TARGET, "aar", name)
        shutil.rmtree(lib, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "AndroidManifest.xml" or (entry.startswith("res/") and not entry.endswith("/")):
                    z.extract(entry, lib)
                elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                        jar.extractall(classes, [e for e in jar.namelist()
                                                 if not re.match(r"META-INF/(MANIFEST.MF|.*\.(SF|RSA|DSA))$|(.*/)?R(\$\w+)?\.class$", e)])
    open(stamp, "w").write(listing)


def forget_last_build():
    """The app's classes of the last build are on kapt's class path (target/classes); Hilt would
    take its own markers there as done and skip the app's component, so they go first."""
    classes = os.path.join(TARGET, "classes")
    for stale in ["com/belvinex", "dagger/hilt/internal/processedrootsentinel/codegen",
                  "dagger/hilt/internal/aggregatedroot/codegen", "dagger/hilt/internal/componenttreedeps/codegen"]:
        shutil.rmtree(os.path.join(classes, stale), ignore_errors=True)
    for stale in glob.glob(os.path.join(classes, "hilt_aggregated_deps", "_com_belvinex_*")):
        os.remove(stale)


def main():
    forget_last_build()
    unpack_aars()
    attrs = framework_attrs()
    attrs.add("id")  # keeps plain android:id and friends even if the dump format changes
    shutil.rmtree(GEN, ignore_errors=True)
    write_public(r_java_ids(), app_resources())
    res_dirs, packages, macro_values = [APP_RES, os.path.join(GEN, "app")], [], macros()
    for lib in sorted(glob.glob(os.path.join(TARGET, "aar", "*"))):
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m and m.group(1) not in packages and m.group(1) != PACKAGE:
                packages.append(m.group(1))
        if os.path.isdir(os.path.join(lib, "res")) and os.listdir(os.path.join(lib, "res")):
            dst = os.path.join(GEN, "lib", os.path.basename(lib))
            filtered_copy(os.path.join(lib, "res"), dst, attrs, macro_values)
            res_dirs.append(dst)
    shutil.rmtree(JAVA_OUT, ignore_errors=True)
    os.makedirs(JAVA_OUT)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-F", apk, "-J", JAVA_OUT, "-A", "src/main/assets"]
    if not os.path.isdir("src/main/assets"):
        cmd = cmd[:-2]
    for d in res_dirs:
        cmd += ["-S", d]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    result = subprocess.run(cmd)
    if result.returncode:
        sys.exit(result.returncode)
    os.remove(os.path.join(JAVA_OUT, *PACKAGE.split("."), "R.java"))
    ids = framework_ids(sys.argv[1])
    for r_java in glob.glob(os.path.join(JAVA_OUT, "**", "R.java"), recursive=True):
        give_back_dropped(r_java, ids)
    config_dir = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, MANIFEST))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        f.write("android_custom_package=%s\n" % PACKAGE)


if __name__ == "__main__":
    main()
