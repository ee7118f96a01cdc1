#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run in generate-sources (see pom.xml):
1. copies src/main/java and stubs/*/java, less the first-commit files not yet compiled (listed in
   tools/excluded-sources/*.txt, one list a part of the program), to target/app-src;
2. unpacks each AAR (copied by maven-dependency-plugin to target/aar-files) and puts its classes.jar
   on the class path;
3. links src/main/res and each AAR's res/ with Debian's aapt into R for com.mm.expolive and each
   library package, and into target/app.ap_, the resource package that Robolectric loads.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def copy_sources():
    excluded = set()
    for listing in glob.glob(os.path.join(ROOT, "tools", "excluded-sources", "*.txt")):
        with open(listing) as f:
            excluded |= {l.strip() for l in f if l.strip() and not l.startswith("#")}
    out = os.path.join(T, "app-src")
    shutil.rmtree(out, ignore_errors=True)
    roots = [os.path.join(ROOT, "src", "main", "java")] + sorted(glob.glob(os.path.join(ROOT, "stubs", "*", "java")))
    for root in roots:
        for d, _, files in os.walk(root):
            for name in files:
                src = os.path.join(d, name)
                rel = os.path.relpath(src, root)
                if root.endswith(os.path.join("src", "main", "java")) and rel in excluded:
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)


def unpack_aars():
    shutil.rmtree(os.path.join(T, "aar"), ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(T, "aar-files", "*.aar"))):
        out = os.path.join(T, "aar", os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
    return sorted(glob.glob(os.path.join(T, "aar", "*")))


def aar_classes(aars):
    """Unpacks the AAR jars once into target/aar-classes, then lays target/classes anew from them
    (hard links), so no class of an earlier build is left on the class path."""
    classes = os.path.join(T, "aar-classes")
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        for jar in [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs", "*.jar")):
            stamp = os.path.join(T, "aar-stamps", os.path.basename(aar) + "-" + os.path.basename(jar))
            if not os.path.exists(jar) or os.path.exists(stamp):
                continue
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes)
            os.makedirs(os.path.dirname(stamp), exist_ok=True)
            open(stamp, "w").close()
    shutil.rmtree(os.path.join(T, "classes"), ignore_errors=True)
    shutil.copytree(classes, os.path.join(T, "classes"), copy_function=os.link)


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+)", dump))


NEWER = {}  # styleable -> android: attributes newer than aapt's framework, put back into R by fix_r


def patch_res(res, known, macros):
    """aapt 1 refuses what newer tools accept: android: attributes newer than its framework,
    a declare-styleable that repeats an android: attribute, <macro>, <id> and an @id/ reference
    before its @+id/, and resources for API 30 and later. Rewrites those lines in the unpacked copy."""
    attr = re.compile(r'<attr (?:format="\w+" )?name="android:(\w+)"\s*/>|<attr name="android:(\w+)"[^>]*>.*?</attr>', re.S)
    item = re.compile(r'<item name="android:(\w+)"[^>]*>.*?</item>|<item name="android:(\w+)"[^>]*/>', re.S)
    xmlattr = re.compile(r'\s+android:(\w+)="[^"]*"')
    for newer in glob.glob(os.path.join(res, "*-v3[0-9]*")):
        shutil.rmtree(newer)  # resources for API 30 and later name framework resources aapt lacks
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = text
        for styleable, body in re.findall(r'<declare-styleable name="(\w+)">(.*?)</declare-styleable>', text, re.S):
            for a in re.findall(r'<attr (?:format="\w+" )?name="android:(\w+)"', body):
                if a not in known:
                    NEWER.setdefault(styleable, set()).add(a)
        new = attr.sub(lambda m: m.group(0) if (m.group(1) or m.group(2)) in known else "", new)
        new = item.sub(lambda m: m.group(0) if (m.group(1) or m.group(2)) in known else "", new)
        if "/values" not in path:
            new = xmlattr.sub(lambda m: m.group(0) if m.group(1) in known else "", new)
        new = re.sub(r"<macro [^>]*>.*?</macro>", "", new, flags=re.S)
        new = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], new)
        if "/values" not in path:
            new = new.replace('"@id/', '"@+id/')
        new = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr format="\w+" (name="android:\w+")', r'<attr \1', new)
        new = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        # one android: attribute named twice in a declare-styleable
        def dedupe(m):
            seen = set()
            def one(a):
                if a.group(1) in seen:
                    return ""
                seen.add(a.group(1))
                return a.group(0)
            return re.sub(r'<attr name="(android:\w+)"\s*/>', one, m.group(0))
        new = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, new, flags=re.S)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def aapt(aars):
    known = framework_attrs()
    res_dirs, packages, macros = [], [], {}
    for values in glob.glob(os.path.join(T, "aar", "*", "res", "values", "*.xml")):
        with open(values, encoding="utf-8") as f:
            macros.update(re.findall(r'<macro name="(\w+)">(.*?)</macro>', f.read()))
    for aar in aars:
        manifest = os.path.join(aar, "AndroidManifest.xml")
        if not os.path.exists(manifest):
            continue
        with open(manifest, encoding="utf-8") as f:
            pkg = re.search(r'package="([\w.]+)"', f.read()).group(1)
        res = os.path.join(aar, "res")
        if os.path.isdir(res) and os.listdir(res):
            patch_res(res, known, macros)
            res_dirs.append(res)
            packages.append(pkg)
    app_res = os.path.join(ROOT, "src", "main", "res")
    r_out = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", r_out, "-F", os.path.join(T, "app.ap_"),
           "--extra-packages", ":".join(sorted(set(packages)))]
    for res in [app_res] + res_dirs:
        cmd += ["-S", res]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit("aapt failed")
    fix_r(r_out)
    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.mm.expolive\n"
                % (os.path.join(T, "app.ap_"), os.path.join(ROOT, "src", "main", "AndroidManifest.xml")))


def fix_r(r_out):
    """Adds the android: attributes that patch_res took out of a declare-styleable back into its
    R arrays and indexes, with their ids from the android-all jar, kept in id order."""
    jar = glob.glob(os.path.expanduser("~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar"))[0]
    javap = subprocess.run(["javap", "-constants", "-classpath", jar, "android.R$attr"], capture_output=True, text=True).stdout
    ids = {n: int(v) for n, v in re.findall(r"int (\w+) = (-?\d+);", javap)}
    for path in glob.glob(os.path.join(r_out, "**", "R.java"), recursive=True):
        with open(path) as f:
            text = f.read()
        for styleable, attrs in NEWER.items():
            m = re.search(r"public static final int\[\] %s = \{([^}]*)\};" % styleable, text)
            if not m:
                continue
            values = [int(v, 16) for v in re.findall(r"0x[0-9a-f]+", m.group(1))]
            fields = re.findall(r"public static (?:final )?int %s_(\w+) *= *(\d+);" % styleable, text)
            names = {int(i): n for n, i in fields}
            pairs = [(values[i], names.get(i)) for i in range(len(values))]
            pairs += [(ids[a], "android_" + a) for a in attrs if a in ids]
            pairs.sort(key=lambda p: p[0] & 0xffffffff)
            text = text.replace(m.group(0), "public static final int[] %s = {%s};" % (
                styleable, ", ".join("0x%08x" % v for v, _ in pairs)))
            text = re.sub(r"\s*public static (?:final )?int %s_\w+ *= *\d+;" % styleable, "", text)
            decl = "".join("\n        public static final int %s_%s = %d;" % (styleable, n, i)
                           for i, (_, n) in enumerate(pairs) if n)
            text = text.replace("public static final int[] %s = {" % styleable, decl.lstrip() + "\n        public static final int[] %s = {" % styleable, 1)
        with open(path, "w") as f:
            f.write(text)


def main():
    copy_sources()
    aars = unpack_aars()
    aar_classes(aars)
    aapt(aars)
    # copy-dependencies fills aar-files anew on each build, so an AAR whose version changed leaves
    # no stale copy behind
    shutil.rmtree(os.path.join(T, "aar-files"), ignore_errors=True)


if __name__ == "__main__":
    main()
