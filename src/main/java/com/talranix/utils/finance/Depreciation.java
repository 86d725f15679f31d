/*
 * Computes an asset's book value after a number of periods by straight-line or declining-balance
 * depreciation; once a step would go below the salvage value, the result is the salvage value.
 * Period 0 returns the cost.
 */
package com.talranix.utils.finance;

public class Depreciation
{
	
	public static double straightLine (double cost, double salvage, int life, int period)
	{
		double real_cost = cost - salvage;
		double cost_per_period = real_cost / (double)life;
		// Example: cost 10000, salvage 1000, life 5, period 2 gives 9000 / 5 = 1800 per period,
		// 3600 in all, and a value of 6400. From period 5 on, the result stays at 1000.
		double depreciated_cost = cost_per_period * period;
		double value = cost - depreciated_cost;
		if (value < salvage)
			value = salvage;
		return value;
	}

	public static double fixedDeclining (double cost, double salvage, int life, int period)
	{
		return calculate_declining_balance (cost, salvage, life, period, 1.0);
	}
	
	public static double doubleDeclining (double cost, double salvage, int life, int period)
	{
		return calculate_declining_balance (cost, salvage, life, period, 2.0);
	}

	private static double calculate_declining_balance (double cost, double salvage, int life, int period, double factor)
	{
		double dd_rate = (1.0 / (double)life) * factor;
		double book_value = cost;
		for (int p = 1; p <= period; p++)
		{
			double annual_depreciation = book_value * dd_rate;
			if (book_value - annual_depreciation < salvage)
			{
				// Sets the value to exactly salvage. Example: doubleDeclining(10000, 1000, 5, 7)
				// has rate 0.4 and gives 6000, 3600, 2160, 1296. The next step, 777.6, would fall
				// below 1000, so 1000 is returned, which main prints.
				book_value = book_value - (book_value - salvage);
				break;
			}
			book_value = book_value - annual_depreciation;
		}
		return book_value;
	}
	
	
	
	public static void main(String[] args)
	{
		System.out.println ("" + Depreciation.doubleDeclining ((double)10000, (double)1000, 5, 7));
	}

	
}
