// Stand-in for FragNav's FragNavTransactionOptions (com.ncapdevi.fragnav), which no registry here
// serves: the type only, as BaseFragment names it.
package com.ncapdevi.fragnav

class FragNavTransactionOptions
