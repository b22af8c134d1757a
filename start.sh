#!/usr/bin/env bash
# Builds the app and runs it under Robolectric over the media files of the given folder (default: sample files).
set -e
dir="${1:+$(realpath "$1")}"
cd "$(dirname "$0")"
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dmedia.dir="$dir"
