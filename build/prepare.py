#!/usr/bin/env python3
"""Build step between dependency resolution and compilation (run by Maven in generate-sources).

Unpacks the AAR libraries onto the class path, compiles the app's and the libraries' resources with
Debian's aapt (R classes, the resource package Robolectric reads), and copies the sources that join
the build (src/main/java and stubs/, less the excluded files named in the pom) to target/app-src,
and the tests to target/test-src.
Arguments: target dir, framework-res.apk, the channel (written for ${umeng.channel} in the manifest,
copied to target), then the excluded source paths.
"""
import os, re, shutil, subprocess, sys, zipfile

TARGET, FRAMEWORK, CHANNEL = sys.argv[1], sys.argv[2], sys.argv[3]
EXCLUDED = set(" ".join(sys.argv[4:]).split())
BASE = os.path.dirname(TARGET)
APP_PACKAGE = "com.bravebex.dzswgrfp"


def run(*cmd):
    subprocess.run(cmd, check=True)


def unpack_aars(aar_dir, classes_dir, skip=()):
    """Each AAR's classes.jar and libs/*.jar go into classes_dir; returns {name: unpacked dir}."""
    out = {}
    if not os.path.isdir(aar_dir):
        return out
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar") or name in skip:
            continue
        dest = os.path.join(TARGET, "aar-x", name[:-4])
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for m in z.namelist():
                        if m in ("META-INF/MANIFEST.MF",) or m.endswith("module-info.class"):
                            continue
                        z.extract(m, classes_dir)
        out[name[:-4]] = dest
    return out


def rewrite_library_res(src, dest):
    """The rewrites aapt v1 needs on library resources."""
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                text = open(os.path.join(root, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        os.makedirs(os.path.join(dest, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(root, f), os.path.join(dest, rel, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            folder = os.path.basename(root)
            if folder.startswith("values"):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros[m.group(1)], text)
            open(d, "w", encoding="utf-8").write(text)


def framework_extra(android_all):
    """A tiny package `android` declaring the API 30-35 attrs and colours that API 29's framework lacks,
    at API 35's ids, so library resources that name them compile to the ids Robolectric has."""
    apk = os.path.join(TARGET, "android-extra.apk")
    have = set()
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    for m in re.finditer(r"android:\^?(attr|color)(?:-private)?/(\w+):", dump):
        have.add((m.group(1), m.group(2)))
    missing = []
    for kind in ("attr", "color"):
        out = subprocess.run(["javap", "-constants", "-cp", android_all, "android.R$" + kind],
                             capture_output=True, text=True).stdout
        for m in re.finditer(r"public static final int (\w+) = (-?\d+);", out):
            if (kind, m.group(1)) not in have:
                missing.append((kind, m.group(1), int(m.group(2)) & 0xffffffff))
    root = os.path.join(TARGET, "android-extra")
    os.makedirs(os.path.join(root, "res", "values"), exist_ok=True)
    open(os.path.join(root, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    values = ["<resources>"]
    for kind, name, value in missing:
        values.append(f'  <attr name="{name}"/>' if kind == "attr" else f'  <color name="{name}">#000000</color>')
        values.append(f'  <public type="{kind}" name="{name}" id="0x{value:08x}"/>')
    values.append("</resources>")
    open(os.path.join(root, "res", "values", "values.xml"), "w").write("\n".join(values) + "\n")
    run("aapt", "package", "-f", "-x", "-M", os.path.join(root, "AndroidManifest.xml"),
        "-S", os.path.join(root, "res"), "-I", FRAMEWORK, "-F", apk)
    return apk


def read_symbols(path):
    """R.txt lines -> {(type, name): (java type, value text)}"""
    table = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, names, values, out_dir):
    by_type = {}
    for key in names:
        if key in values:
            by_type.setdefault(key[0], []).append((key[1],) + values[key])
    lines = [f"package {package};", "", "public final class R {"]
    for t in sorted(by_type):
        lines.append(f"    public static final class {t} {{")
        for name, jtype, value in sorted(by_type[t]):
            lines.append(f"        public static final {jtype} {name} = {value};")
        lines.append("    }")
    lines.append("}")
    d = os.path.join(out_dir, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def copy_sources():
    """Main sources go to target/app-src, tests to target/test-src; excluded main files are named
    relative to src/main/java, excluded tests by their path from the project folder."""
    for tops, dest in ((("src/main/java", "stubs"), "app-src"), (("src/test/java",), "test-src")):
        dest = os.path.join(TARGET, dest)
        shutil.rmtree(dest, ignore_errors=True)
        for top in tops:
            src = os.path.join(BASE, top)
            for root, _, files in os.walk(src):
                for f in files:
                    path = os.path.join(root, f)
                    rel = os.path.relpath(path, src)
                    if (top == "src/main/java" and rel in EXCLUDED) or os.path.relpath(path, BASE) in EXCLUDED:
                        continue
                    os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
                    shutil.copyfile(path, os.path.join(dest, rel))


def main():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    shutil.rmtree(os.path.join(TARGET, "aar-x"), ignore_errors=True)
    libs = unpack_aars(os.path.join(TARGET, "aars"), classes)
    unpack_aars(os.path.join(TARGET, "test-aars"), test_classes,
                skip={n + ".aar" for n in libs})
    copy_sources()

    # library resources, largest R.txt first
    res_dirs, lib_packages = [], []
    for name, d in sorted(libs.items(), key=lambda kv: -os.path.getsize(os.path.join(kv[1], "R.txt"))
                          if os.path.exists(os.path.join(kv[1], "R.txt")) else 0):
        rtxt = os.path.join(d, "R.txt")
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        manifest = open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        lib_packages.append((package, rtxt))
        if os.path.isdir(os.path.join(d, "res")):
            fixed = os.path.join(TARGET, "lib-res", name)
            shutil.rmtree(fixed, ignore_errors=True)
            rewrite_library_res(os.path.join(d, "res"), fixed)
            res_dirs.append(fixed)

    extra = framework_extra(os.path.join(TARGET, "tools", "android-all.jar"))
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(TARGET, "symbols")
    os.makedirs(symbols, exist_ok=True)
    apk = os.path.join(TARGET, "app.ap_")
    manifest = os.path.join(TARGET, "AndroidManifest.xml")
    text = open(os.path.join(BASE, "src/main/AndroidManifest.xml"), encoding="utf-8").read()
    open(manifest, "w", encoding="utf-8").write(text.replace("${umeng.channel}", CHANNEL))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest,
           "-I", FRAMEWORK, "-I", extra, "-S", os.path.join(BASE, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "--output-text-symbols", symbols, "-F", apk]
    run(*cmd)
    values = read_symbols(os.path.join(symbols, "R.txt"))
    names = {}
    for package, rtxt in lib_packages:
        if package != APP_PACKAGE:
            names.setdefault(package, set()).update(read_symbols(rtxt).keys())
    for package, keys in names.items():
        write_r(package, keys, values, gen)

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, "test_config.properties"), "w").write(
        f"android_merged_manifest={manifest}\n"
        f"android_resource_apk={apk}\n"
        f"android_custom_package={APP_PACKAGE}\n")


main()
