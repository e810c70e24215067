#!/usr/bin/env python3
"""What the Android Gradle plugin would do, for the Maven build (run by exec-maven-plugin at generate-sources).

  python3 tools/android_prep.py <project dir> [<excluded sources, one path a line>] [<module packages>]

1. target/main-src: src/main/java and stubs/ laid out as one tree of links, less the excluded files.
2. Every AAR copied to target/aar: classes.jar and libs/*.jar unzipped into target/classes
   (androidx.test AARs into target/test-classes).
3. The AARs' res/ compiled with Debian's aapt2 against the framework table (framework-res.apk, API 29):
   macros expanded, -vNN folders above the table dropped, android: attributes it lacks dropped.
4. src/main/res compiled, everything linked into target/android/resources.ap_ with R.java for the app
   and, as copies of it, for the app's own module packages.
5. R.java for each library package, with the symbols of its R.txt (values from the app's R).
6. target/test-classes/com/android/tools/test_config.properties for Robolectric.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
FRAMEWORK_API = 29

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
excluded = {l.strip() for l in (sys.argv[2] if len(sys.argv) > 2 else "").splitlines() if l.strip()}
target = os.path.join(root, "target")
android = os.path.join(target, "android")
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")
gen = os.path.join(target, "generated-sources", "aapt")
for d in (android, classes, test_classes, gen):
    os.makedirs(d, exist_ok=True)


def run(*cmd):
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if p.returncode:
        sys.exit("android_prep: %s failed:\n%s" % (" ".join(cmd[:3]), p.stdout))
    return p.stdout


if not shutil.which("aapt2"):
    sys.exit("android_prep: aapt2 not found: apt-get install -y aapt")
if not os.path.exists(FRAMEWORK):
    sys.exit("android_prep: %s not found: apt-get install -y android-framework-res" % FRAMEWORK)

# 1. the source tree both compilers read
src_tree = os.path.join(target, "main-src")
shutil.rmtree(src_tree, ignore_errors=True)
missing = set(excluded)
for base in ("src/main/java", "stubs"):
    top = os.path.join(root, base)
    for d, _, files in os.walk(top):
        for f in files:
            if not f.endswith((".java", ".kt")):
                continue
            rel = os.path.relpath(os.path.join(d, f), top)
            if rel in excluded:
                missing.discard(rel)
                continue
            dst = os.path.join(src_tree, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(d, f), dst)
if missing:
    sys.exit("android_prep: excluded files that do not exist: %s" % ", ".join(sorted(missing)))


# 2. AAR classes, unzipped once per AAR (a stamp holds the AAR's digest)
def digest(path):
    return hashlib.sha1(open(path, "rb").read()).hexdigest()


aar_dir = os.path.join(target, "aar")
libs = []  # (name, unzipped dir)
for name in sorted(os.listdir(aar_dir) if os.path.isdir(aar_dir) else []):
    if not name.endswith(".aar"):
        continue
    aar = os.path.join(aar_dir, name)
    unzipped = os.path.join(android, "x", name[:-4])
    stamp = os.path.join(unzipped, ".stamp")
    sha = "2:" + digest(aar)  # bump the prefix when what is taken from an AAR changes
    if not (os.path.exists(stamp) and open(stamp).read() == sha):
        shutil.rmtree(unzipped, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(unzipped)
        out = test_classes if name.startswith("androidx.test") else classes
        libdir = os.path.join(unzipped, "libs")
        jars = [os.path.join(unzipped, "classes.jar")]
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for m in z.namelist():
                        # classes, and the Kotlin module files that make top-level functions visible
                        if (m.endswith(".class") and not m.startswith("META-INF/")) or m.endswith(".kotlin_module"):
                            z.extract(m, out)
        open(stamp, "w").write(sha)
    libs.append((name[:-4], unzipped))

# 3. library resources
fw_attrs = set()
attr_list = os.path.join(android, "framework-attrs.txt")
if not os.path.exists(attr_list):
    dump = run("aapt2", "dump", "resources", FRAMEWORK)
    names = re.findall(r"resource 0x0101\w+ attr/(\w+)", dump)
    open(attr_list, "w").write("\n".join(names))
fw_attrs = set(open(attr_list).read().split())

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
ANDROID_ATTR_DECL = re.compile(r'\s*<attr\s+name="android:(\w+)"\s*/>')
ANDROID_ITEM = re.compile(r'\s*<item\s+name="android:(\w+)"\s*>.*?</item>', re.S)
ANDROID_XML_ATTR = re.compile(r'\s+android:(\w+)="[^"]*"')


def version_of(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def fix_text(text, macros):
    if macros:
        text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    text = ANDROID_ATTR_DECL.sub(lambda m: m.group(0) if m.group(1) in fw_attrs else "", text)
    text = ANDROID_ITEM.sub(lambda m: m.group(0) if m.group(1) in fw_attrs else "", text)
    text = ANDROID_XML_ATTR.sub(lambda m: m.group(0) if m.group(1) in fw_attrs else "", text)
    return text


flat = os.path.join(android, "flat")
os.makedirs(flat, exist_ok=True)
lib_flats = []
for name, unzipped in libs:
    res = os.path.join(unzipped, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    out = os.path.join(flat, name + ".zip")
    stamp = os.path.join(unzipped, ".stamp")
    if not (os.path.exists(out) and os.path.getmtime(out) >= os.path.getmtime(stamp)):
        fixed = os.path.join(android, "res", name)
        shutil.rmtree(fixed, ignore_errors=True)
        macros = {}
        for d, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    for m in MACRO.finditer(open(os.path.join(d, f), encoding="utf-8").read()):
                        macros[m.group(1)] = m.group(2).strip()
        for folder in os.listdir(res):
            if version_of(folder) > FRAMEWORK_API:
                continue
            for f in os.listdir(os.path.join(res, folder)):
                src = os.path.join(res, folder, f)
                dst = os.path.join(fixed, folder, f)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if f.endswith(".xml"):
                    text = MACRO.sub("", open(src, encoding="utf-8").read())
                    open(dst, "w", encoding="utf-8").write(fix_text(text, macros))
                else:
                    shutil.copyfile(src, dst)
        run("aapt2", "compile", "--dir", fixed, "-o", out)
    lib_flats.append(out)

# 4. app resources and the link
app_res = os.path.join(root, "src", "main", "res")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
app_flat = os.path.join(flat, "app.zip")
if os.path.exists(app_flat):
    os.remove(app_flat)
link = ["aapt2", "link", "-o", os.path.join(android, "resources.ap_"), "-I", FRAMEWORK,
        "--manifest", manifest, "--java", gen, "--non-final-ids", "--auto-add-overlay",
        "--no-version-vectors", "--emit-ids", os.path.join(android, "ids.txt")]
assets = os.path.join(root, "src", "main", "assets")
if os.path.isdir(assets):
    link += ["-A", assets]
for f in lib_flats:
    link += ["-R", f]
if os.path.isdir(app_res):
    run("aapt2", "compile", "--dir", app_res, "-o", app_flat)
    link += ["-R", app_flat]
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
run(*link)

package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
app_r = open(os.path.join(gen, *package.split("."), "R.java"), encoding="utf-8").read()

# the app's modules (com.garvevia.picture, ...) were linked into the app: their R is the app's R
for pkg in (sys.argv[3] if len(sys.argv) > 3 else "").split():
    path = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write(app_r.replace("package %s;" % package, "package %s;" % pkg, 1))

# 5. library R classes: the symbols of each R.txt, declared as in the app's R
decl = {}  # (type, name) -> declaration
for block in re.finditer(r"public static final class (\w+) \{(.*?)\n  \}\n", app_r, re.S):
    rtype = block.group(1)
    for m in re.finditer(r"(public static (?:final )?int(?:\[\])? (\w+)\s*=\s*[^;]*;)", block.group(2), re.S):
        decl[(rtype, m.group(2))] = m.group(1)
for name, unzipped in libs:
    rtxt = os.path.join(unzipped, "R.txt")
    lib_manifest = os.path.join(unzipped, "AndroidManifest.xml")
    if not (os.path.exists(rtxt) and os.path.getsize(rtxt) and os.path.exists(lib_manifest)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(lib_manifest, encoding="utf-8").read()).group(1)
    if pkg == package:
        continue
    types = {}
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split()
        if len(parts) < 3:
            continue
        kind, rtype, sym = parts[0], parts[1], parts[2]
        d = decl.get((rtype, sym))
        if d is None:  # not in the linked table (e.g. an attribute of API > 29): placeholder value
            d = "public static int[] %s = new int[0];" % sym if kind == "int[]" else "public static int %s = 0;" % sym
        types.setdefault(rtype, {})[sym] = d
    out = ["package %s;" % pkg, "", "public final class R {"]
    for rtype in sorted(types):
        out.append("    public static final class %s {" % rtype)
        out += ["        " + d for d in types[rtype].values()]
        out.append("    }")
    out.append("}")
    path = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(out) + "\n")

# 6. what Robolectric reads to find the manifest and the resources
cfg = os.path.join(test_classes, "com", "android", "tools")
os.makedirs(cfg, exist_ok=True)
open(os.path.join(cfg, "test_config.properties"), "w").write(
    "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
    % (manifest, os.path.join(android, "resources.ap_"), package))
