// Stand-in for the ads/billing library's support email pair (not served by any registry).
package S7

class e_2(val a: String, val b: String)
