#!/usr/bin/env python3
"""Android steps of the Maven build that Maven has no plugin for (see ../shared/android-build.md).

  android.py main BASEDIR TARGET   unpack the AARs, make R and the resource APK with Debian's aapt,
                                   copy src/main/java less build-tools/kept-out.txt to TARGET/src-filtered
  android.py test BASEDIR TARGET   unpack the test AARs and write Robolectric's test_config.properties
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.velviro.helper.vierbilder1wort"


def unpack_aars(aar_dir, out_dir, classes_dir):
    """Unpacks each AAR's manifest, R.txt and res/ under out_dir, and its classes into classes_dir."""
    names = sorted(n for n in os.listdir(aar_dir) if n.endswith(".aar")) if os.path.isdir(aar_dir) else []
    stamp = os.path.join(classes_dir, ".aars")
    fresh = not (os.path.exists(stamp) and open(stamp).read() == "\n".join(names))
    os.makedirs(classes_dir, exist_ok=True)
    for name in names:
        dest = os.path.join(out_dir, name[:-4])
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            if not os.path.isdir(dest):
                for entry in aar.namelist():
                    if entry in ("AndroidManifest.xml", "R.txt") or entry.startswith("res/"):
                        aar.extract(entry, dest)
            if fresh and "classes.jar" in aar.namelist():
                with aar.open("classes.jar") as jar_file, zipfile.ZipFile(jar_file) as jar:
                    for entry in jar.namelist():
                        if not entry.endswith("/") and not entry.endswith("module-info.class"):
                            jar.extract(entry, classes_dir)
    open(stamp, "w").write("\n".join(names))
    return [os.path.join(out_dir, n[:-4]) for n in names]


def framework_attrs():
    out = subprocess.run(["aapt", "d", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+)", out))


def convert_res(src, dst, known):
    """Makes an AAR's res/ readable by aapt 0.2 against framework-res 29 (the seven steps of the recipe)."""
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml"):
                text = open(os.path.join(root, f), encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))

    def unknown(name):
        return name not in known

    for folder in os.listdir(src):
        if any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) >= 30 for q in folder.split("-")[1:]):
            continue
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copy(path, os.path.join(dst, folder, f))
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)

            def styleable(m):
                seen, body = set(), []
                for line in re.findall(r"<attr\b[^>]*/>|<attr\b.*?</attr>|<!--.*?-->", m.group(2), re.S):
                    n = re.search(r'name="([^"]+)"', line)
                    if not n:
                        continue
                    name = n.group(1)
                    if name in seen or (name.startswith("android:") and unknown(name[8:])):
                        continue
                    seen.add(name)
                    if name.startswith("android:"):
                        line = re.sub(r'\s+format="[^"]*"', "", line)
                    body.append(line)
                return m.group(1) + "\n" + "\n".join(body) + "\n</declare-styleable>"

            text = re.sub(r"(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>", styleable, text, flags=re.S)
            text = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)"[^>]*?(/>|>.*?</item>)',
                          lambda m: "" if unknown(m.group(1)) else m.group(0), text, flags=re.S)
            text = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                          lambda m: "" if unknown(m.group(1)) else m.group(0), text)
            text = re.sub(r'"\?android:attr/([A-Za-z0-9_]+)"',
                          lambda m: '"?attr/colorControlNormal"' if unknown(m.group(1)) else m.group(0), text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dst, folder, f), "w", encoding="utf-8").write(text)


def newest(*paths):
    t = 0
    for p in paths:
        if os.path.isfile(p):
            t = max(t, os.path.getmtime(p))
        for root, _, files in os.walk(p):
            for f in files:
                t = max(t, os.path.getmtime(os.path.join(root, f)))
    return t


def resources(base, target):
    libs = unpack_aars(os.path.join(target, "aar"), os.path.join(target, "aar-x"),
                       os.path.join(target, "classes"))
    apk = os.path.join(target, "resources.ap_")
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    res = os.path.join(base, "src/main/res")
    if os.path.exists(apk) and os.path.getmtime(apk) > newest(manifest, res, __file__, os.path.join(target, "aar")):
        return
    known, res_dirs, packages = framework_attrs(), [], []
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            conv = lib + "-res"
            shutil.rmtree(conv, ignore_errors=True)
            convert_res(os.path.join(lib, "res"), conv, known)
            res_dirs += ["-S", conv]
        r_txt = os.path.join(lib, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml")).read()).group(1)
            if pkg not in packages and pkg != PACKAGE:
                packages.append(pkg)
    r_out = os.path.join(target, "generated-sources/r")
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    assets = os.path.join(base, "src/main/assets")
    subprocess.run(["aapt", "package", "-f", "-m", "-M", manifest, "-S", res] + res_dirs +
                   ["--auto-add-overlay", "-I", FRAMEWORK, "-J", r_out] +
                   (["-A", assets] if os.path.isdir(assets) else []) +
                   ["--extra-packages", ":".join(packages), "-F", apk], check=True)
    add_newer_framework_attrs(r_out)


# Framework attributes newer than framework-res 29 that library code reads from its R at run time
# (androidx.core's colour state lists read android:lStar); Robolectric's framework has them.
NEWER_ATTRS = {"ColorStateListItem": {"lStar": 0x01010647}}


def add_newer_framework_attrs(r_out):
    """Puts the NEWER_ATTRS back into the styleables of every generated R, with their indexes."""
    for root, _, files in os.walk(r_out):
        for f in files:
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            for name, attrs in NEWER_ATTRS.items():
                m = re.search(r"(int\[\] %s = \{)([^}]*)\}" % name, text)
                if not m:
                    continue
                old = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
                new = sorted(old + list(attrs.values()))
                fields = "".join("\n        public static final int %s_android_%s = %d;" % (name, a, new.index(v))
                                 for a, v in attrs.items())
                text = (text[:m.start(2)] + "\n            " + ", ".join("0x%08x" % v for v in new) + "\n        };"
                        + fields + text[m.end(0) + 1:])
                text = re.sub(r"(int %s_(\w+) = )(\d+);" % name,
                              lambda f: f.group(0) if f.group(2) in ["android_" + a for a in attrs]
                              else f.group(1) + str(new.index(old[int(f.group(3))])) + ";", text)
            open(path, "w", encoding="utf-8").write(text)


def filtered_sources(base, target):
    """src/main/java less the files still kept out of the build (build-tools/kept-out.txt)."""
    kept_out = set()
    for line in open(os.path.join(base, "build-tools/kept-out.txt")):
        line = line.split("#")[0].strip()
        if line:
            kept_out.add(line)
    src, dst = os.path.join(base, "src/main/java"), os.path.join(target, "src-filtered")
    wanted = set()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel not in kept_out:
                wanted.add(rel)
                out = os.path.join(dst, rel)
                if not os.path.exists(out) or os.path.getmtime(out) != os.path.getmtime(os.path.join(src, rel)):
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    shutil.copy2(os.path.join(src, rel), out)
    for root, _, files in os.walk(dst):
        for f in files:
            if os.path.relpath(os.path.join(root, f), dst) not in wanted:
                os.remove(os.path.join(root, f))


def test_config(base, target):
    unpack_aars(os.path.join(target, "test-aar"), os.path.join(target, "test-aar-x"),
                os.path.join(target, "test-classes"))
    conf = os.path.join(target, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(conf), exist_ok=True)
    with open(conf, "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(base, "src/main/assets"))
        f.write("android_custom_package=%s\n" % PACKAGE)


if __name__ == "__main__":
    step, base, target = sys.argv[1], os.path.abspath(sys.argv[2]), os.path.abspath(sys.argv[3])
    if step == "main":
        resources(base, target)
        filtered_sources(base, target)
    else:
        test_config(base, target)
