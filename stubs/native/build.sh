#!/bin/sh
# Builds the stand-in native libraries (JNI) for the hosts and devices this machine lacks.
# Each folder stubs/native/<Name>/ becomes lib<Name>.so; the HBA stand-in (stubs/native/hba/)
# goes into every library that a main names as its HBA library.
set -e
here=$(cd "$(dirname "$0")" && pwd)
out=${1:-target/native}
mkdir -p "$out"
jh=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")/include
hbalibs="TalraNixLinux APPIQSOLARIS APPIQAIXHBA APPIQHP TalraNixIrix TalraNixAltix"
names=$( (for d in "$here"/*/; do basename "$d"; done; for n in $hbalibs; do echo $n; done) | grep -v '^hba$' | sort -u)
for name in $names; do
  srcs=""
  [ -d "$here/$name" ] && srcs=$(ls "$here/$name"/*.c 2>/dev/null || true)
  case " $hbalibs " in *" $name "*) srcs="$srcs $(ls "$here"/hba/*.c 2>/dev/null || true)";; esac
  [ -n "$(echo $srcs | tr -d ' ')" ] || continue
  gcc -shared -fPIC -O1 -I"$jh" -I"$jh/linux" -I"$here" -o "$out/lib$name.so" $srcs
done
