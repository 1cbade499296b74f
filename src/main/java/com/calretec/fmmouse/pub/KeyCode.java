/*
 * Converts a key code written as a hex string, such as "0x41", into a display name, such as "A",
 * by testing it against each listed code in turn with String.equals. Matching is exact and
 * case-sensitive, with no trimming or padding. Any code not listed, including "-1", yields an
 * empty string. A null argument throws NullPointerException at the first comparison.
 */
package com.calretec.fmmouse.pub;

public class KeyCode {

	public static String getKeyCode(String KeyCode) {

		if (KeyCode.equals(0x00)) {
			return "";
		}

		// Letters use codes 0x41 through 0x5a, one check each, and the result is always the
		// uppercase letter.
		if (KeyCode.equals("0x41")) {
			return "A";
		}

		if (KeyCode.equals("0x42")) {
			return "B";
		}

		if (KeyCode.equals("0x43")) {
			return "C";
		}

		if (KeyCode.equals("0x44")) {
			return "D";
		}

		if (KeyCode.equals("0x45")) {
			return "E";
		}

		if (KeyCode.equals("0x46")) {
			return "F";
		}

		if (KeyCode.equals("0x47")) {
			return "G";
		}

		if (KeyCode.equals("0x48")) {
			return "H";
		}

		if (KeyCode.equals("0x49")) {
			return "I";
		}

		// From here the hex digits a to f are written in lowercase, so an input such as "0x4A"
		// fails every check and ends at the empty-string return.
		if (KeyCode.equals("0x4a")) {
			return "J";
		}

		if (KeyCode.equals("0x4b")) {
			return "K";
		}

		if (KeyCode.equals("0x4c")) {
			return "L";
		}

		if (KeyCode.equals("0x4d")) {
			return "M";
		}

		if (KeyCode.equals("0x4e")) {
			return "N";
		}

		if (KeyCode.equals("0x4f")) {
			return "O";
		}

		if (KeyCode.equals("0x50")) {
			return "P";
		}

		if (KeyCode.equals("0x51")) {
			return "Q";
		}

		if (KeyCode.equals("0x52")) {
			return "R";
		}

		if (KeyCode.equals("0x53")) {
			return "S";
		}

		if (KeyCode.equals("0x54")) {
			return "T";
		}

		if (KeyCode.equals("0x55")) {
			return "U";
		}

		if (KeyCode.equals("0x56")) {
			return "V";
		}

		if (KeyCode.equals("0x57")) {
			return "W";
		}

		if (KeyCode.equals("0x58")) {
			return "X";
		}

		if (KeyCode.equals("0x59")) {
			return "Y";
		}

		if (KeyCode.equals("0x5a")) {
			return "Z";
		}

		// Top-row digits 1 to 9 use 0x31 to 0x39 and 0 uses 0x30, the same values as their
		// character codes.
		if (KeyCode.equals("0x31")) {
			return "1";
		}

		if (KeyCode.equals("0x32")) {
			return "2";
		}

		if (KeyCode.equals("0x33")) {
			return "3";
		}

		if (KeyCode.equals("0x34")) {
			return "4";
		}

		if (KeyCode.equals("0x35")) {
			return "5";
		}

		if (KeyCode.equals("0x36")) {
			return "6";
		}

		if (KeyCode.equals("0x37")) {
			return "7";
		}

		if (KeyCode.equals("0x38")) {
			return "8";
		}

		if (KeyCode.equals("0x39")) {
			return "9";
		}

		if (KeyCode.equals("0x30")) {
			return "0";
		}

		if (KeyCode.equals("0x0d")) {
			return "ENTER";
		}

		if (KeyCode.equals("0x1b")) {
			return "ESC";
		}

		if (KeyCode.equals("0x08")) {
			return "Backspace";
		}

		if (KeyCode.equals("0x09")) {
			return "Tab";
		}

		if (KeyCode.equals("0x20")) {
			return "Spacebar";
		}

		// Several codes below return a label naming both characters a key produces; for example,
		// "0xbc" gives ", and <". The returned text is exactly the literal.
		if (KeyCode.equals("0xbd")) {
			return "- and _";
		}

		if (KeyCode.equals("0xbb")) {
			return "= and +";
		}

		if (KeyCode.equals("0xdb")) {
			return "[ and {";
		}

		if (KeyCode.equals("0xdd")) {
			return "] and }";
		}

		if (KeyCode.equals("0xdc")) {
			return "'' and |";
		}

		if (KeyCode.equals("0xc0")) {
			return "~";
		}

		if (KeyCode.equals("0xba")) {
			return "; and :";
		}

		if (KeyCode.equals("0xde")) {
			return "' and";
		}

		if (KeyCode.equals("0xbc")) {
			return ", and <";
		}

		if (KeyCode.equals("0xbe")) {
			return ". and >";
		}

		if (KeyCode.equals("0xbf")) {
			return "/ and ?";
		}

		if (KeyCode.equals("0x14")) {
			return "Caps Lock";
		}

		// Function keys are contiguous from 0x70 for F1 up to 0x7b for F12, so Fn is 0x70 + n - 1.
		// For example, F10 is 0x70 + 9 = 0x79.
		if (KeyCode.equals("0x70")) {
			return "F1";
		}

		if (KeyCode.equals("0x71")) {
			return "F2";
		}

		if (KeyCode.equals("0x72")) {
			return "F3";
		}

		if (KeyCode.equals("0x73")) {
			return "F4";
		}

		if (KeyCode.equals("0x74")) {
			return "F5";
		}

		if (KeyCode.equals("0x75")) {
			return "F6";
		}

		if (KeyCode.equals("0x76")) {
			return "F7";
		}

		if (KeyCode.equals("0x77")) {
			return "F8";
		}

		if (KeyCode.equals("0x78")) {
			return "F9";
		}

		if (KeyCode.equals("0x79")) {
			return "F10";
		}

		if (KeyCode.equals("0x7a")) {
			return "F11";
		}

		if (KeyCode.equals("0x7b")) {
			return "F12";
		}

		if (KeyCode.equals("0x2c")) {
			return "PrintScreen";
		}

		if (KeyCode.equals("0x91")) {
			return "Scroll Lock";
		}

		if (KeyCode.equals("0x13")) {
			return "Pause";
		}

		if (KeyCode.equals("0x2d")) {
			return "Insert";
		}

		// Navigation codes are not in label order: 0x24 Home, 0x21 PageUp, 0x23 End, 0x22
		// PageDown. The arrows 0x25 to 0x28 run Left, Up, Right, Down.
		if (KeyCode.equals("0x24")) {
			return "Home";
		}

		if (KeyCode.equals("0x21")) {
			return "PageUp";
		}

		if (KeyCode.equals("0x2e")) {
			return "Delete Forward";
		}

		if (KeyCode.equals("0x23")) {
			return "End";
		}

		if (KeyCode.equals("0x22")) {
			return "PageDown";
		}

		if (KeyCode.equals("0x27")) {
			return "RightArrow";
		}

		if (KeyCode.equals("0x25")) {
			return "LeftArrow";
		}

		if (KeyCode.equals("0x28")) {
			return "DownArrow";
		}

		if (KeyCode.equals("0x26")) {
			return "UpArrow";
		}

		if (KeyCode.equals("0x90")) {
			return "Num Lock";
		}

		// Keypad operators return bare symbols, unlike the two-character labels of the main-row
		// punctuation keys.
		if (KeyCode.equals("0x6f")) {
			return "/";
		}

		if (KeyCode.equals("0x6a")) {
			return "*";
		}

		if (KeyCode.equals("0x6d")) {
			return "-";
		}

		if (KeyCode.equals("0x6b")) {
			return "+";
		}

		if (KeyCode.equals("0x0d")) {
			return "ENTER";
		}

		// Keypad digits run from 0x60 for NumPad 0 to 0x69 for NumPad 9, so NumPad n is 0x60 + n.
		// For example, NumPad 7 is 0x67.
		if (KeyCode.equals("0x61")) {
			return "NumPad 1";
		}

		if (KeyCode.equals("0x62")) {
			return "NumPad 2";
		}

		if (KeyCode.equals("0x63")) {
			return "NumPad 3";
		}

		if (KeyCode.equals("0x64")) {
			return "NumPad 4";
		}

		if (KeyCode.equals("0x65")) {
			return "NumPad 5";
		}

		if (KeyCode.equals("0x66")) {
			return "NumPad 6";
		}

		if (KeyCode.equals("0x67")) {
			return "NumPad 7";
		}

		if (KeyCode.equals("0x68")) {
			return "NumPad 8";
		}

		if (KeyCode.equals("0x69")) {
			return "NumPad 9";
		}

		if (KeyCode.equals("0x60")) {
			return "NumPad 0";
		}

		if (KeyCode.equals("0x6e")) {
			return "NumPad .";
		}

		if (KeyCode.equals("0xb4")) {
			return "Power";
		}

		if (KeyCode.equals("0xad")) {
			return "Mute";
		}

		if (KeyCode.equals("0xaf")) {
			return "Volume Up";
		}

		if (KeyCode.equals("0xae")) {
			return "Volume Down";
		}

		// Modifiers 0xa0 to 0xa5 come in left/right pairs (shift, control, alt), while the WIN
		// keys use 0x5b and 0x5c.
		if (KeyCode.equals("0xa2")) {
			return "LeftControl";
		}

		if (KeyCode.equals("0xa0")) {
			return "LeftShift";
		}

		if (KeyCode.equals("0xa4")) {
			return "LeftAlt";
		}

		if (KeyCode.equals("0x5b")) {
			return "Left WIN";
		}

		if (KeyCode.equals("0xa3")) {
			return "RightControl";
		}

		if (KeyCode.equals("0xa1")) {
			return "RightShift";
		}

		if (KeyCode.equals("0xa5")) {
			return "RightAlt";
		}

		if (KeyCode.equals("0x5c")) {
			return "Right WIN";
		}

		// "-1" gets the same empty result as an unknown code, so callers cannot tell the two apart
		// by the return value.
		if (KeyCode.equals("-1")) {
			return "";
		}
		return "";
	}

}
