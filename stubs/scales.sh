#!/usr/bin/env bash
# Stand-in for the weight scales: a virtual serial pair made with socat.
# Usage: stubs/scales.sh PORT_PATH, then type weights in kg, one a line; each is sent as a frame 55 AA B1 B2 B3.
set -euo pipefail
port=$1
socat pty,raw,echo=0,link="$port" pty,raw,echo=0,link="$port.scales" &
socat_pid=$!
trap 'kill $socat_pid' EXIT
while [ ! -e "$port.scales" ]; do sleep 0.1; done
exec 3>"$port.scales"
while read -r weight; do
    read -r b1 b2 b3 < <(awk -v w="$weight" 'BEGIN { v = int((w < 0 ? -w : w) * 1000 + 0.5); print int(v / 256), v % 256, (w < 0 ? 128 : 0) }')
    printf "$(printf '\\x55\\xaa\\x%02x\\x%02x\\x%02x' "$b1" "$b2" "$b3")" >&3
done
