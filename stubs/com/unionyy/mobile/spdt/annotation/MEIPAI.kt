// Stand-in for the Spdt flavor marker of the MeiPai host.
package com.unionyy.mobile.spdt.annotation

class MEIPAI
